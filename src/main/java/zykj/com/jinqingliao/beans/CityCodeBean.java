/*
 * Serializable pair of a city name String and an int city_id.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class CityCodeBean implements Serializable {
    public String name;
    public int city_id;
}
