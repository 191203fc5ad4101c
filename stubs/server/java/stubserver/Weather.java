// Stand-in for the app's servers: the weather service. A city's forecast is worked out from
// data/weather.json (each city's cycle of day patterns, taken from the current date on) and the
// life indices from the rules in data/weather_index.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.Locale;

final class Weather {
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private final DataFiles data;

    Weather(DataFiles data) {
        this.data = data;
    }

    /** The city's entry in weather.json, by name, alias ("上海", "上海市", "shanghai") or address, or null. */
    JsonObject findCity(String query) {
        if (query == null) {
            return null;
        }
        String q = query.trim().toLowerCase(Locale.ROOT);
        if (q.isEmpty()) {
            return null;
        }
        JsonArray cities = data.object("weather.json").getAsJsonArray("cities");
        for (int pass = 0; pass < 2; pass++) {
            for (JsonElement e : cities) {
                JsonObject city = e.getAsJsonObject();
                JsonArray names = city.has("aliases") ? city.getAsJsonArray("aliases").deepCopy() : new JsonArray();
                names.add(city.get("city"));
                for (JsonElement n : names) {
                    String name = n.getAsString().toLowerCase(Locale.ROOT);
                    // First pass: the exact name. Second: an address that holds "<city>市", as the app
                    // sends the phone's place ("中国陕西省西安市雁塔区", "北京市朝阳区").
                    if (pass == 0 ? q.equals(name) : q.contains(name + "市")) {
                        return city;
                    }
                }
            }
        }
        return null;
    }

    /** The forecast of a city entry at the given time, with the fields of the app's WeatherBean. */
    JsonObject forecast(JsonObject city, LocalDateTime now) {
        LocalDate today = now.toLocalDate();
        JsonObject d0 = day(city, today);
        int hour = now.getHour();
        boolean daytime = hour >= 6 && hour < 18;

        JsonObject bean = new JsonObject();
        bean.addProperty("city", city.get("city").getAsString());
        bean.addProperty("date", today.toString());
        bean.addProperty("week", WEEK[today.getDayOfWeek().getValue() - 1]);
        bean.addProperty("weather", daytime ? d0.get("weather").getAsString() : d0.get("nightWeather").getAsString());
        bean.addProperty("img", daytime ? d0.get("img").getAsString() : d0.get("nightImg").getAsString());
        bean.addProperty("temp", String.valueOf(temperature(d0, day(city, today.plusDays(1)), hour)));
        bean.addProperty("templow", d0.get("templow").getAsString());
        bean.addProperty("temphigh", d0.get("temphigh").getAsString());
        bean.addProperty("winddirect", d0.get("winddirect").getAsString());
        bean.addProperty("windpower", d0.get("windpower").getAsString());

        JsonObject aqiData = city.getAsJsonObject("aqi");
        JsonObject aqiinfo = new JsonObject();
        aqiinfo.addProperty("level", aqiData.get("level").getAsString());
        JsonObject aqi = new JsonObject();
        aqi.addProperty("aqi", aqiData.get("aqi").getAsString());
        aqi.addProperty("quality", aqiData.get("quality").getAsString());
        aqi.add("aqiinfo", aqiinfo);
        bean.add("aqi", aqi);

        // The next 24 hours from the current one.
        JsonArray hourly = new JsonArray();
        for (int i = 0; i < 24; i++) {
            LocalDateTime t = now.plusHours(i);
            int h = t.getHour();
            JsonObject d = day(city, t.toLocalDate());
            boolean light = h >= 6 && h < 18;
            JsonObject o = new JsonObject();
            o.addProperty("time", String.format("%02d:00", h));
            o.addProperty("weather", (light ? d.get("weather") : d.get("nightWeather")).getAsString());
            o.addProperty("img", (light ? d.get("img") : d.get("nightImg")).getAsString());
            o.addProperty("temp", String.valueOf(temperature(d, day(city, t.toLocalDate().plusDays(1)), h)));
            hourly.add(o);
        }
        bean.add("hourly", hourly);

        // Seven days from today.
        JsonArray daily = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate date = today.plusDays(i);
            JsonObject d = day(city, date);
            JsonObject dayPart = new JsonObject();
            dayPart.addProperty("weather", d.get("weather").getAsString());
            dayPart.addProperty("img", d.get("img").getAsString());
            dayPart.addProperty("temphigh", d.get("temphigh").getAsString());
            dayPart.addProperty("winddirect", d.get("winddirect").getAsString());
            dayPart.addProperty("windpower", d.get("windpower").getAsString());
            JsonObject night = new JsonObject();
            night.addProperty("weather", d.get("nightWeather").getAsString());
            night.addProperty("img", d.get("nightImg").getAsString());
            night.addProperty("templow", d.get("templow").getAsString());
            night.addProperty("winddirect", d.get("winddirect").getAsString());
            night.addProperty("windpower", d.get("windpower").getAsString());
            JsonObject o = new JsonObject();
            o.addProperty("date", date.toString());
            o.addProperty("week", WEEK[date.getDayOfWeek().getValue() - 1]);
            o.add("day", dayPart);
            o.add("night", night);
            daily.add(o);
        }
        bean.add("daily", daily);
        bean.add("index", indices(city, today, aqiData));
        return bean;
    }

    /**
     * A city's day pattern for a date: the patterns repeat in order, one per calendar day, their
     * mid-April temperatures moved by the season (up to "season" degrees warmer in mid-July and
     * colder in mid-January). Rain turns to snow where it freezes.
     */
    private static JsonObject day(JsonObject city, LocalDate date) {
        JsonArray days = city.getAsJsonArray("days");
        int i = (int) Math.floorMod(date.toEpochDay(), (long) days.size());
        JsonObject d = days.get(i).getAsJsonObject().deepCopy();
        double season = city.has("season") ? city.get("season").getAsDouble() : 0;
        int shift = (int) Math.round(season * Math.cos(2 * Math.PI * (date.getDayOfYear() - 196) / 365.0));
        int high = d.get("temphigh").getAsInt() + shift;
        int low = d.get("templow").getAsInt() + shift;
        d.addProperty("temphigh", String.valueOf(high));
        d.addProperty("templow", String.valueOf(low));
        if (high <= 2) {
            snow(d, "weather", "img");
        }
        if (low <= 0) {
            snow(d, "nightWeather", "nightImg");
        }
        return d;
    }

    /** Rain codes (3 阵雨, 4 雷阵雨, 7 小雨, 8 中雨, 9 大雨) to the snow of the same strength. */
    private static void snow(JsonObject d, String weatherKey, String imgKey) {
        switch (d.get(imgKey).getAsString()) {
            case "3":
            case "4": d.addProperty(weatherKey, "阵雪"); d.addProperty(imgKey, "13"); break;
            case "7": d.addProperty(weatherKey, "小雪"); d.addProperty(imgKey, "14"); break;
            case "8": d.addProperty(weatherKey, "中雪"); d.addProperty(imgKey, "15"); break;
            case "9": d.addProperty(weatherKey, "大雪"); d.addProperty(imgKey, "16"); break;
            default: break;
        }
    }

    /**
     * The temperature at an hour: lowest at 5:00, highest at 14:00, falling after that towards the
     * next day's low.
     */
    private static int temperature(JsonObject d, JsonObject next, int hour) {
        double low = d.get("templow").getAsDouble();
        double high = d.get("temphigh").getAsDouble();
        double t;
        if (hour >= 5 && hour <= 14) {
            t = low + (high - low) * (1 - Math.cos(Math.PI * (hour - 5) / 9.0)) / 2;
        } else {
            double target = hour > 14 ? next.get("templow").getAsDouble() : low;
            int since = hour > 14 ? hour - 14 : hour + 10;
            t = high - (high - target) * (1 - Math.cos(Math.PI * since / 15.0)) / 2;
        }
        return (int) Math.round(t);
    }

    /** 0 clear, 1 cloudy, 2 overcast, 3 rain, snow, fog or haze, from a weather icon code. */
    private static int sky(String img) {
        int code = Integer.parseInt(img);
        return code <= 2 ? code : 3;
    }

    /** The life indices: for each rule, the first level whose "max" the day's measure does not pass. */
    private JsonArray indices(JsonObject city, LocalDate today, JsonObject aqi) {
        JsonObject d0 = day(city, today);
        double low = d0.get("templow").getAsDouble();
        double high = d0.get("temphigh").getAsDouble();
        int rainDays = 0;
        for (int i = 0; i < 3; i++) {
            if (sky(day(city, today.plusDays(i)).get("img").getAsString()) == 3) {
                rainDays++;
            }
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : data.array("weather_index.json")) {
            JsonObject rule = e.getAsJsonObject();
            double value;
            switch (rule.get("by").getAsString()) {
                case "tempAvg": value = (low + high) / 2; break;
                case "tempHigh": value = high; break;
                case "tempDiff": value = high - low; break;
                case "sky": value = sky(d0.get("img").getAsString()); break;
                case "rainDays": value = rainDays; break;
                case "aqi": value = aqi.get("aqi").getAsDouble(); break;
                default: throw new IllegalStateException("unknown index measure: " + rule.get("by"));
            }
            for (JsonElement l : rule.getAsJsonArray("levels")) {
                JsonObject level = l.getAsJsonObject();
                if (value <= level.get("max").getAsDouble()) {
                    JsonObject o = new JsonObject();
                    o.addProperty("iname", rule.get("iname").getAsString());
                    o.addProperty("ivalue", level.get("ivalue").getAsString());
                    o.addProperty("detail", level.get("detail").getAsString());
                    out.add(o);
                    break;
                }
            }
        }
        return out;
    }
}
