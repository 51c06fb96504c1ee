/*
 * Saves liveness frames into one cache subdirectory and reads them back. The single-frame writer
 * stores one JPEG, while the list writer stores each frame as a Java-serialized object in a
 * two-digit numbered file. The list reader rebuilds those numbered names to load the frames in
 * order. Both writers first call deleteDir, so the directory only ever holds the output of the
 * latest write.
 */
package com.xc.base.ocr;

import android.graphics.Bitmap;

import com.beltadex.sdk.bean.SNLivenessFrame;
import com.xc.base.ui.BaseApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class LiveResultUtils {
    /**
     * Evaluated when the class is first loaded, so BaseApp.appContext must already be set before
     * any method here is used.
     */
    private final static String RESULT_PATH =
            BaseApp.appContext.getCacheDir().getAbsolutePath()+ File.separator + "action_liveness_select";

    public static String writeResultToFile(SNLivenessFrame livenessFrame) {

        // Clears the previous frames first, so only this frame remains in the directory.
        deleteDir(RESULT_PATH);
        File saveFile = new File(RESULT_PATH);
        if(!saveFile.exists()){
            saveFile.mkdirs();
        }
        // With i fixed at 1, the saved file is always named liveData_01.jpg.
        int i=1;
        String filePath = RESULT_PATH + File.separator + "liveData_"
                    +String.format("%02d",i)+ ".jpg";
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(filePath);
            // Writes the bitmap into the open stream as a JPEG at the maximum quality setting of
            // 100.
            livenessFrame.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            // An empty string tells the caller that nothing was written; the finally block still
            // runs, but it finds a null stream.
            return "";
        } finally {
            if (fileOutputStream != null) {
                try {
                    // Flushes before closing so that buffered JPEG bytes reach the file.
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return filePath;
    }
    /**
     * Serializes each frame to its own file, so SNLivenessFrame must be serializable for the
     * writes to succeed.
     */
    static public void  writeResultToFile(ArrayList<SNLivenessFrame> frames){
        deleteDir(RESULT_PATH);
        File saveFile =new File(RESULT_PATH);
        if(!saveFile.exists()) {
            saveFile.mkdirs();
        }
        for(int i = 0;i<frames.size();i++){
            ObjectOutputStream output=null;
            try {
                // Indexes start at 0, so frames are stored as liveData_00.txt, liveData_01.txt and
                // so on; from index 100 the name grows to three digits.
                File file = new File(RESULT_PATH + File.separator + "liveData_" + String.format("%02d", i) + ".txt");
                output = new ObjectOutputStream(new FileOutputStream(file));
                output.writeObject(frames.get(i));
            } catch (IOException e) {
                // A failed frame is only logged, and the loop moves on to the next index.
                e.printStackTrace();
            }finally {
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
    /**
     * Returns null when the directory was never created; otherwise returns a list, which may be
     * empty.
     */
    public static ArrayList<SNLivenessFrame> getResultArrayList(){
        File refile=new File(RESULT_PATH);
        if(!refile.exists()){
            return null;
        }
        ArrayList<SNLivenessFrame> frames = new ArrayList<>();
        if(refile.isDirectory()){
            File[] files = refile.listFiles();
            // Arrays.asList is backed by the array, so this sorts the files array itself by name.
            Collections.sort(Arrays.asList(files), new Comparator<File>() {
                @Override
                public int compare(File o1, File o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });
            // Runs once per directory entry and rebuilds each name from j; a missing or unreadable
            // file is logged and skipped, so the list can be shorter than the entry count.
            for(int j = 0;j<files.length;j++){
                ObjectInputStream input=null;
                try {
                    File file =new File(RESULT_PATH+File.separator+"liveData_"+ String.format("%02d",j) + ".txt");
                    input=new ObjectInputStream(new FileInputStream(file));
                    SNLivenessFrame mObject = (SNLivenessFrame) input.readObject();
                    frames.add(mObject);
                } catch (IOException e){
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }finally {
                    if(input!=null){
                        try {
                            input.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return frames;
    }
    /**
     * Deletes only the direct entries and leaves the directory itself in place; File.delete fails
     * on a non-empty subdirectory, and its result is ignored.
     */
    public static void deleteDir(String dir) {
        File df = new File(dir);
        if(!df.exists()){
            return;
        }
        String[] names = df.list();
        if(names != null) {
            for (String name : names) {
                File file = new File(dir, name);
                file.delete();
            }
        }
    }
}
