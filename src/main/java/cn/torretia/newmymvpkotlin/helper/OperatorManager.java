/*
 * Keeps the undo and redo history of mask edits in the grabcut cache. addOperator ORs each new
 * byte mask into the running grabPoints, copies the result into grabMat and saves it as a snapshot
 * file whose path goes on the Operator. Each operator therefore points at the whole mask as it
 * stood after that operation. undo and redo only move operators between historyOperators and
 * redoOperators; getUpToDateGrabPoints then loads the snapshot of the last operator still in
 * history into grabPoints and grabMat. reset and resetRedoOperators delete the snapshot files of
 * the lists they clear, and the static onDestroy empties the whole cache directory.
 */
package cn.torretia.newmymvpkotlin.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.torretia.newmymvpkotlin.bean.Operator;
import cn.torretia.newmymvpkotlin.tool.FileUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.opencv.core.Mat;

/**
 * 记录每次操作和操作结果
 */
public class OperatorManager {
    Context context;
    /**
     * grabMat must be set before the first addOperator call, and before getUpToDateGrabPoints
     * while grabPoints is non-null.
     */
    public Mat grabMat;
    /**
     * Running mask. The first array given to addOperator becomes this field without being copied,
     * so later OR steps write into the caller's array.
     */
    public byte[] grabPoints;
    /**
     * The newest operator is last, and getUpToDateGrabPoints reads that last entry.
     */
    Vector<Operator> historyOperators = new Vector<>();
    Vector<Operator> redoOperators = new Vector<>();

    public OperatorManager(Context context) {
        this.context = context;
    }

    //清空重做列表
    public void resetRedoOperators(){
        //需要删除旧列表的抠图缓存对象
        deleteOperatorsCache(redoOperators);
        // Cleared only after the files are deleted, because the file paths are held only by these
        // operators.
        redoOperators.clear();
    }

    //重置所有记录
    public void reset(){
        //需要删除旧列表的抠图缓存对象
        deleteOperatorsCache(historyOperators);
        deleteOperatorsCache(redoOperators);

        historyOperators.clear();
        redoOperators.clear();
        // Zeroed in place, so the same array and length are reused; grabMat, which brush and
        // erase draw on, is cleared with it.
        if(grabPoints != null) {
            Arrays.fill(grabPoints,(byte)0);
            grabMat.put(0,0,grabPoints);
        }
    }

    //销毁
    public static void onDestroy(Context context){
        // Empties the whole operator cache directory, including the snapshot files of every
        // instance, whether or not a list still points at them.
        FileUtils.deleteAllInDirectory(FileUtils.getExternalStorageCachePath("/grabcut/cache/operator/"));
    }



    private void deleteOperatorsCache(List<Operator> ops){
        for (int i = 0;i < ops.size();i++){
            // deleteCache skips operators with a null or empty path.
            deleteCache(ops.get(i).grabPointsPath);
        }
    }


    //获取grabcut用的byte[]
    public byte[] getGrabPoints(){
        return grabPoints;
    }

    //获取截止至此之前的操作后的存留下来的grabPoints
    public byte[] getUpToDateGrabPoints(){
        // With no history, the mask is zeroed in place and returned. It is null if no operator has
        // been added yet.
        if(historyOperators.size() == 0) {
            if(grabPoints != null) {
                Arrays.fill(grabPoints, (byte) 0);
                grabMat.put(0,0,grabPoints);
            }
            return grabPoints;
        }else {
            Operator operator = historyOperators.get(historyOperators.size() - 1);
            // grabPoints becomes a new array read from the snapshot, or null if the file is
            // missing or unreadable. In the null case, a later addOperator adopts its new bytes as
            // the whole mask. Example: after adding A and B and then undoing B, this loads A's
            // snapshot.
            grabPoints = getGrabBytesFromFile(operator.grabPointsPath);

            if(grabPoints == null){
                Log.d("jdoe","[getUpToDateGrabPoints] grabPoint == null ");
            } else {
                // brush and erase go on from the restored mask, not from the undone one
                grabMat.put(0,0,grabPoints);
            }
            return grabPoints;
        }
    }

    public void addOperator(Operator operator,byte[] newBytes){
        // Null or empty input is ignored. Nothing is recorded and the mask stays unchanged.
        if(operator == null || newBytes == null || newBytes.length == 0)return;
        historyOperators.add(operator);
        // The path is set after the add and points at the snapshot of the mask that includes this
        // operation.
        operator.grabPointsPath = addGrabPoints(newBytes);
    }

    //向grabPoints中添加新操作，并返回新的grabPoints创建的File路径，如果存在历史相连grabPoints，就依次取或运算
    private String addGrabPoints(byte[] newBytes){
        // The OR below works on whatever grabPoints holds at that moment. After undo or redo, call
        // getUpToDateGrabPoints before adding if the new step should build on the restored mask.
        if(grabPoints == null){
            grabPoints = newBytes;
        }else {
            // Bitwise OR per byte. A mask of {1,0,0} plus new bytes {0,2,0} gives {1,2,0}.
            // newBytes must not be longer than grabPoints, or the index runs past the end of
            // grabPoints.
            for (int i = 0;i < newBytes.length;i++){
                grabPoints[i] |= newBytes[i];
            }
        }
        grabMat.put(0,0,grabPoints);

        return createFileWithBytes(grabPoints);
    }

    public boolean hasOperator(){
        return historyOperators.size() > 0;
    }

    public int getHistoryOperatorSize(){
        return historyOperators.size();
    }

    public int getRedoOperatorSize(){
        return redoOperators.size();
    }

    public void undo(int currentIndex){
        // Moves the operator at currentIndex from history to the end of the redo list. An index
        // out of range throws. The mask is not touched until getUpToDateGrabPoints is called.
        Operator operator = historyOperators.remove(currentIndex);
        redoOperators.add(operator);
    }

    public void redo(int currentIndex){
        Operator operator = redoOperators.remove(currentIndex);
        historyOperators.add(operator);
    }


    //删除文件
    private void deleteCache(String path){
        if(TextUtils.isEmpty(path))return;
        File file = new File(path);
        if(file.exists()){
            file.delete();
        }
    }


    //从文件取出GrabPoints
    private byte[] getGrabBytesFromFile(String filePath){
        byte[] result = null;
        File file = new File(filePath);
        // A missing path, or a path to a directory, yields null.
        if (file.isFile()) {
            try (FileInputStream is = new FileInputStream(file)) {
                // Read in 1 KB chunks and gathered, so the array length equals the file size.
                byte[] b = new byte[1024];
                int len = 0;
                //使用字节数组输出流获取数据
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                while ((len = is.read(b)) != -1) {
                    bos.write(b, 0, len);
                }
                result = bos.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            System.out.println("文件不存在！");
        }

        return result;
    }

    //将bytes写成缓存文件，返回文件路径
    private String createFileWithBytes(byte[] data){
        // Files are named by the current millisecond. Two snapshots in the same millisecond share
        // a file, and the later one replaces the earlier because an existing file is deleted
        // first.
        String fileName = System.currentTimeMillis()+"";
        String cachePath = FileUtils.getExternalStorageCachePath("/grabcut/cache/operator/");
        File directory = new File(cachePath);
        if (!directory.exists()){
            directory.mkdirs();
        }

        File file = new File(cachePath,fileName);
        FileOutputStream fos = null;
        BufferedOutputStream bos = null;
        try {
            //如果File存在，就先删除
            if (file.exists()){
                file.delete();
            }
            file.createNewFile();
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(data);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return file.getAbsolutePath();
    }
}
