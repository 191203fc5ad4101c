package cn.torretia.newmymvpkotlin.myinterface;

/**
 * 数据回调. Java, so that a DataCall&lt;T&gt; may also be handed null (WeatherHttpTool's "not found").
 */
public interface DataCall<T> {
    void postData(T t);
}
