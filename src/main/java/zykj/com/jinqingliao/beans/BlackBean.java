/*
 * Serializable record with an int id, three String fields and a nested Blackuser. Blackuser is an
 * inner class that holds profile strings and its own int id.
 */
package zykj.com.jinqingliao.beans;

import java.io.Serializable;

public class BlackBean implements Serializable {
    public int id;
    public String userid, blackuserid, addtime;
    public Blackuser blackuser;

    public class Blackuser implements Serializable {
        public String sex, username, avatar, age;
        public int id;
    }
}
