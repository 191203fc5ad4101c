/*
 * Records one editing step: the action type and the drawn path, plus the brush paint, brush size
 * and the path where a cut-out result is stored.
 */
package cn.torretia.newmymvpkotlin.bean;

import android.graphics.Paint;
import android.graphics.Path;

//可更换操作的方式
public class Operator {
    public Operator(int historyAction, Path path) {
        this.historyAction = historyAction;
        this.path = path;
    }
    public Operator() {

    }

    //画笔的样式
    public Paint paint;

    //画笔的大小
    public int brushSize;

    //抠图结果存储路径
    public String grabPointsPath = "";

    //当前历史操作的操作类型
    public int historyAction;

    public Path path;


    @Override
    public Operator clone() {
        // Copies four fields into a new instance; the Paint object is shared with the original,
        // not duplicated.
        Operator copyOperator = new Operator();
        copyOperator.paint = this.paint;
        copyOperator.brushSize = this.brushSize;
        copyOperator.grabPointsPath = this.grabPointsPath;
        copyOperator.historyAction = this.historyAction;
        return  copyOperator;
    }
}
