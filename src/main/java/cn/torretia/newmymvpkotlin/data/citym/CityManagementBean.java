package cn.torretia.newmymvpkotlin.data.citym;

import cn.torretia.newmymvpkotlin.data.homeset.HomeSetData;
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean;

/**
 * A managed city: its stored entry (name and on/off) and its last weather, null until fetched.
 */
public class CityManagementBean {
    private HomeSetData dataList;
    private WeatherBean dataWeatherBean;

    public HomeSetData getDataList() {
        return dataList;
    }

    public void setDataList(HomeSetData dataList) {
        this.dataList = dataList;
    }

    public WeatherBean getDataWeatherBean() {
        return dataWeatherBean;
    }

    public void setDataWeatherBean(WeatherBean dataWeatherBean) {
        this.dataWeatherBean = dataWeatherBean;
    }
}
