/*
 * Describes one timed item: a type number, name, cycle, count direction, prompt text and an image
 * resource id, plus an id that can be set later. Type, name and count direction have getters but
 * no setters, so only the package-private constructor fills them. The public no-argument
 * constructor leaves every field at its default of 0, null or false.
 */
package cn.torretia.newmymvpkotlin.bean;

/**
 * 时间 对象
 */

public class TimeType  extends BaseLitePalSupport{
        //构造函数
        TimeType(int type, String name, boolean countWay,int cycle,String prompt,int drawableRes){
            // Values are stored as given, with no range or null checks, so a negative cycle or a
            // null name is kept as is.
            this.type = type;
            this.name = name;
            this.cycle = cycle;
            this.countWay = countWay;
            this.prompt = prompt;
            this.drawableRes = drawableRes;
        }
        //构造函数
        public TimeType(){}

        //项目编号
        private long id;

        //项目类型
        private int type;

        /**
         * 获取项目id
         * @return
         */
        public long getId() {
            return id;
        }

        /**
         * 获取项目类型
         * @return
         */
        public int getType() {
            return type;
        }

        /**
         * 设置项目编号
         * @param id
         */
        public void setId(long id) {
            this.id = id;
        }

        /**
         *  项目名称
         */
        private String name;

        /**
         * 获取项目名称
         * @return
         */
        public String getName() {
            return name;
        }

        /**
         * 项目周期
         */
        private int cycle;


        /**
         * 获取项目周期
         * @return
         */
        public int getCycle() {
            return cycle;
        }

        /**
         * Besides id, drawableRes and prompt, this is the only field that can be changed after
         * construction.
         */
        public void setCycle(int cycle) {
            this.cycle = cycle;
        }

        //true=正计数，false=倒计数
        private boolean  countWay;

        //img 资源
        private int drawableRes;

        /**
         * 是否是正计数
         * @return
         */
        public boolean getCountWay() {
            // Returns the direction set at construction; with the no-argument constructor it is
            // false, which the field comment marks as counting down.
            return countWay;
        }

        //获得计时类的资源
        public int getDrawableRes() {
            return drawableRes;
        }

        //设置计时类的资源
        public void setDrawableRes(int drawableRes) {
            this.drawableRes = drawableRes;
        }

        //项目描述
        private String prompt;

        //获得项目描述
        public String getPrompt() {
            return prompt;
        }

        //设置项目描述
        public void setPrompt(String prompt) {
            this.prompt = prompt;
        }
    }
