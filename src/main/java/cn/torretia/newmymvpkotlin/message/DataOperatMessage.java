/*
 * Bundles an integer operation code with an optional payload and a list item position, so one
 * object can describe a delete, an addition, an update or another event. The type is compared
 * against the int constants declared below, and the payload is a plain Object that readers must
 * cast to whatever type the sender put in.
 */
package cn.torretia.newmymvpkotlin.message;

public class DataOperatMessage {

    public DataOperatMessage(int type) {
        this.type = type;
    }

    public DataOperatMessage(int type,Object object) {
        this.type = type;
        this.object = object;
    }

    /**
     * Takes the position before the payload, unlike the field order; the two shorter constructors
     * leave itemPosition at -1.
     */
    public DataOperatMessage(int type,int itemPosition,Object object) {
        this.type = type;
        this.object = object;
        this.itemPosition = itemPosition;
    }

    public Object object;//传递的数据
    private int type;//消息类型

    /**
     * -1 marks a message not tied to a list row; it stays -1 unless the three-argument constructor
     * or setItemPosition supplies a value.
     */
    private int itemPosition = -1;//item下标

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }


    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    /**
     * Codes for type; each value is distinct, and nothing here checks that a message's type is one
     * of them.
     */
    public static final int DELETE = 1;//删除

    public static final int ADD = 2;//新增

    public static final int UPDATE = 3;//修改

    public static final int INSERT = 4;//插入

    public static final int SEARCH = 5;//查询

    public static final int USER_STATE_UPDATE = 6;//用户状态修改

    public static final int SAVE_FINLISH = 11;//保存完成

    public static final int PAY_SUCCESS = 12;//支付成功


    public static final int SKIN_CHANGE_SUCCESS = 13;//皮肤改变成功

    public static final int BACK_TO_MONTH_CALENDAR = 14;//返回月历


    public static final int UPDATE_RECORD = 15;//修改小本本
    public static final int UPDATE_RECORD_SETTING = 16;//修改小本本设置


    public static final int UPDATE_CONSTELLATION = 17;//修改星座id


    public static final int UPDATE_READ = 18;//修改阅读页面配置


    public static final int DESTROY = 20;


}
