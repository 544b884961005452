/*
 * Province record for a picker: its name is the text getPickerViewText shows. Each nested CityBean
 * holds a city name and that city's area names. There are no setters, so the fields are filled
 * only from outside, such as by JSON parsing.
 */
package zykj.com.jinqingliao.beans;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 省市区选择器的数据 (assets/province.json)
 */
public class JsonBean implements IPickerViewData {
    private String name;
    private List<CityBean> city;

    public List<CityBean> getCityList() {
        return city;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {
        private String name;
        private List<String> area;

        public String getName() {
            return name;
        }

        public List<String> getArea() {
            return area;
        }
    }
}
