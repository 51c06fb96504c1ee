/*
 * Runs a TensorFlow Lite card detector over a bitmap and gives subclasses checks to apply to its
 * output. The constructor needs SNCardOcr.init to have set appId and appSecret. It then maps the
 * model asset, builds the interpreter and allocates one input buffer and four output arrays.
 * modelDetectCard resizes the image to 128x128, normalizes it into that buffer, runs the model and
 * hands the raw outputs to AffineJNI. Subclasses implement detectCard and can apply checkCardSide,
 * isLocated, isBlur and getStandardBitmap, which read static, process-wide thresholds. Each call
 * reuses the same per-instance buffers, so detections on one instance must not overlap.
 */
package cn.beltadex.ocr;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import cn.beltadex.transformation.AffineJNI;
import cn.beltadex.utils.LogDebug;
import cn.beltadex.utils.SNBitmapUtils;
import cn.beltadex.utils.SNLog;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.Map;

import org.tensorflow.lite.Interpreter;

/**
 * @Description 证件卡识别
 **/
public abstract class SNCardDetector {
    private static final String TAG = "SNCardDetector";
    // 像素归一化使用的均值与标准差
    private static final int IMAGE_MEAN = 128;
    private static final float IMAGE_STD = 128.0f;
    private static final int DIM_BATCH_SIZE = 1;
    private static final int DIM_PIXEL_SIZE = 3;
    private static final int DIM_IMG_SIZE_X = 128;
    private static final int DIM_IMG_SIZE_Y = 128;
    /**
     * Static and mutable: setBlurThreshold and setMinScore change the value for every detector
     * instance at once, including ones already constructed.
     */
    private static double BLUR_THRESHOLD = 0.5;
    private static float MIN_SCORE = 0.98f;

    /**
     * 模型文件路径
     */
    private String modelPath;

    /**
     * 模型接口
     */
    private Interpreter interpreter;

    /**
     * 标准化Bitmap
     */
    protected Bitmap mStandardBitmap = null;
    /**
     * 透视矫正后的Bitmap
     */
    protected Bitmap mAdjustOriginBitmap = null;
    /**
     * 图片传入模型数组
     */
    private ByteBuffer imgData = null;

    /**
     * 输出模型会关注的值
     */
    private HashMap<Integer, Object> outputs = new HashMap<>();

    /**
     * 识别出的证件边框
     */
    private float[] boxes = null;

    /**
     * 识别出的证件边框坐标
     */
    private float[] keyPoints = null;

    /**
     * 识别出的证件类型
     */
    private float[] classes = null;

    /**
     * 识别出的证件锚点
     */
    private float[] anchors = null;

    /**
     * Context
     */
    protected Context context;

    /**
     * 与主线程进行通信
     */
    protected Handler mMainHandler = new Handler(Looper.getMainLooper());





    /**
     * sdk初始化
     * @param context   传递Context
     * @param callback  初始化结果回调
     */
    public SNCardDetector(Context context,SNSDKInitCallback callback){
        // appId and appSecret come from SNCardOcr's static fields, so SNCardOcr.init must run
        // before any detector is constructed; each failed check reports through the callback and
        // leaves the detector with no interpreter and no buffers.
        if (TextUtils.isEmpty(SNCardOcr.appId)) {
            Log.e(TAG,"未设置appId");
            if (callback!=null){
                callback.error(SNOCRDetectorResultCode.ERROR_SDK_INIT_ERROR,"未设置appId");
            }
            return;
        }
        if (TextUtils.isEmpty(SNCardOcr.appSecret)){ //如果 appSecret 为空
            Log.e(TAG,"未设置appSecret");
            if (callback!=null){
                callback.error(SNOCRDetectorResultCode.ERROR_SDK_INIT_ERROR,"未设置appSecret");
            }
            return;
        }
        // Must be assigned before loadModelFile, which opens this.modelPath.
        this.modelPath = "ocr.model.wma";
        MappedByteBuffer byteBuffer = loadModelFile(context);
        if (byteBuffer==null){
            Log.e(TAG,"sdk初始化失败");
            if (callback!=null){
                callback.error(SNOCRDetectorResultCode.ERROR_SDK_INIT_ERROR,"sdk初始化失败");
            }
            return;
        }
        this.context = context;
        try {
            interpreter = new Interpreter(byteBuffer, 1);
            if (callback!=null){
                callback.success();
            }
        }catch (UnsatisfiedLinkError unsatisfiedLinkError){
            SNLog.e(unsatisfiedLinkError.getMessage());
            if (callback!=null){
                callback.error(SNOCRDetectorResultCode.ERROR_SDK_INIT_ERROR,"cpu is not support");
            }
        }
        // 1 x 128 x 128 x 3 channels x 4 bytes per float = 196,608 bytes; the interpreter reads a
        // direct buffer's input in native byte order.
        imgData = ByteBuffer.allocateDirect(DIM_BATCH_SIZE * DIM_IMG_SIZE_X *
                DIM_IMG_SIZE_Y * DIM_PIXEL_SIZE * 4);
        imgData.order(ByteOrder.nativeOrder());

        boxes = new float[1320];
        keyPoints = new float[2640];
        classes = new float[1320];
        anchors = new float[1320];

        // Keys are output tensor indices, and runForMultipleInputsOutputs writes into these same
        // arrays, so after each run the boxes, keyPoints, classes and anchors fields hold the
        // latest results.
        outputs.put(0, boxes);
        outputs.put(1, keyPoints);
        outputs.put(2, classes);
        outputs.put(3, anchors);
    }

    /**
     * 识别证件
     * @param codec         识别的证件类型
     * @param needAdjustCard  是否需要透视校正
     * @param needAutoCrop  是否需要裁剪
     * @param inputImgBitmap  识别的图片
     * @param frameLimit 帧数限制
     * @param otherParams 其他非识别需要的参数
     * @param callback  识别结果回调
     */
    public abstract void detectCard(int codec, boolean needAdjustCard,
                                    boolean needAutoCrop, Bitmap inputImgBitmap,int frameLimit,Map<String, Object> otherParams,SNCardRecognizeListener callback);

    /**
     * 将bitmap的RGB值归一化后压入模型输入数组中
     * @param bitmap
     */
    private void convertBitmapToByteBuffer(Bitmap bitmap) {
        // imgData is null when the constructor returned early.
        if (imgData == null) {
            return;
        }
        ((Buffer) imgData).rewind();
        // Sized for exactly 128x128 pixels with the bitmap width as stride, so the bitmap must
        // already be resized to 128x128, as modelDetectCard does.
        int[] intValues = new int[DIM_IMG_SIZE_X * DIM_IMG_SIZE_Y];
        bitmap.getPixels(intValues, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // Convert the image to floating point.
        int pixel = 0;
        for (int i = 0; i < DIM_IMG_SIZE_X; ++i) {
            for (int j = 0; j < DIM_IMG_SIZE_Y; ++j) {
                final int val = intValues[pixel++];
                // 将像素点图像数据转换为float型，并用imgData对象保存
                imgData.putFloat((((val >> 16) & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
                imgData.putFloat((((val >> 8) & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
                imgData.putFloat(((val & 0xFF) - IMAGE_MEAN) / IMAGE_STD);
            }
        }
    }

    public static double getBlurThreshold() {
        return BLUR_THRESHOLD;
    }

    protected static float getMinScore() {
        return MIN_SCORE;
    }

    /**
     * 从assets中映射模型文件
     * @param activity
     * @return
     */
    private MappedByteBuffer loadModelFile(Context activity) {
        //获取上下文，加载自己模型文件
        try {
            // openFd works only for assets stored uncompressed in the package; the descriptor
            // covers the whole package file, so the model is located by its start offset and
            // declared length.
            AssetFileDescriptor fileDescriptor = activity.getAssets().openFd(this.modelPath);
            FileInputStream inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
            //获取文件对应的通道
            FileChannel fileChannel = inputStream.getChannel();
            //获取开始存放的位置
            long startOffset = fileDescriptor.getStartOffset();
            //获取到从哪到哪结束，也就是模型的长度，也就是获得模型所占空间的大小
            long declaredLength = fileDescriptor.getDeclaredLength();

            // A mapping stays valid after its stream and channel are closed, so returning it after
            // the close calls below is allowed.
            MappedByteBuffer mappedByteBuffer =  fileChannel.map(
                    FileChannel.MapMode.READ_ONLY, startOffset, declaredLength);
            //创建与模型等大的字节数组
            byte[] bytes = new byte[mappedByteBuffer.remaining()];
            //从字节缓冲区中读取字节
            mappedByteBuffer.get(bytes,0,bytes.length);
            inputStream.close();
            fileDescriptor.close();

            return mappedByteBuffer;
        } catch (IOException e) {
            Log.e(TAG, e.getMessage());
            Log.e(TAG, "未找到模型文件");
            return null;
        }
    }

    /**
     * 设置模糊度阈值，默认0.5，值越大通过率越高
     * @param blurThreshold
     */
    public static void setBlurThreshold(double blurThreshold) {
        BLUR_THRESHOLD = blurThreshold;
    }

    /**
     * 设置最小置信度，默认0.98，值越大通过率越低
     * @param minScore
     */
    public static void setMinScore(float minScore) {
        MIN_SCORE = minScore;
    }

    /**
     * 判断证件类型是否匹配，不匹配时输出日志
     *
     * @param detectClasses 识别的证件类型
     * @return always false.
     */
    protected boolean checkCardSide(float detectClasses, int codeType){
        String errorType;
        // Each codeType accepts a class value within 0.1 of an expected number: 0 expects 1, 1
        // expects 2, 2 expects 3, and 3 accepts 1 or 2. For example, 2.0 with codeType 0 logs the
        // front-side message.
        switch (codeType){
            // 身份证正面
            case 0:
                if ((detectClasses > 0.9) && (detectClasses < 1.1)){ return false; }
                else{
                    errorType = "SNCardDetector,id card front error type";
                    break;}
            // 身份证反面
            case 1:
                if ((detectClasses > 1.9) && (detectClasses < 2.1)){ return false; }
                else{
                    errorType = "SNCardDetector,id card back error type";
                    break;}
            // 普通银行卡正面
            case 2:
                if ((detectClasses > 2.9) && (detectClasses < 3.1)){ return false; }
                else{
                    errorType = "SNCardDetector,bank card front error type";
                    break;}
            // 智能卡都可以检测
            case 3:
                if (((detectClasses > 0.9) && (detectClasses < 1.1)) ||
                    ((detectClasses > 1.9) && (detectClasses < 2.1))){ return false; }
                else{
                    errorType = "SNCardDetector,smart error type";
                    break;}
            default:
                return false;
        }
        LogDebug.d(errorType);
        // Every path returns false; only a mismatch for codeType 0 to 3 reaches this debug log,
        // and other codeTypes return without logging.
        return false;
    }

    /**
     * 检测证件四角点坐标是否在合法区域
     *
     * @param detectBoxes 识别的锚框坐标
     * @return true if the location is valid, false otherwise.
     */
    protected boolean isLocated(float[] detectBoxes){
        // Reads indices 7 through 14, so the array needs at least 15 elements. Indices 7, 8, 9 and
        // 14 must lie strictly between 0.06 and 0.4, and 10 to 13 strictly between 0.7 and 0.99; a
        // single value such as 0.995 at index 12 makes the result false.
        if ((detectBoxes[7] > 0.06) && (detectBoxes[7] < 0.4) &&
                (detectBoxes[8] > 0.06) && (detectBoxes[8] < 0.4) &&
                (detectBoxes[9] > 0.06) && (detectBoxes[9] < 0.4) &&
                (detectBoxes[10] > 0.7) && (detectBoxes[10] < 0.99) &&
                (detectBoxes[11] > 0.7) && (detectBoxes[11] < 0.99) &&
                (detectBoxes[12] > 0.7) && (detectBoxes[12] < 0.99) &&
                (detectBoxes[13] > 0.7) && (detectBoxes[13] < 0.99) &&
                (detectBoxes[14] > 0.06) && (detectBoxes[14] < 0.4))
            return true;
        return false;
    }

    /**
     * 判断图片是否模糊
     *
     * @param rectifiedBitmap 透视矫正后的图片
     * @return true if the blur score exceeds the threshold, false otherwise.
     */
    protected boolean isBlur(Bitmap rectifiedBitmap){
        // The score comes from the native blurDetection run on the cropped bitmap's bytes.
        Bitmap blurBitmap = SNBitmapUtils.cropBitmap(rectifiedBitmap, 40);
        byte[] data = SNBitmapUtils.getByteArrayByBitmap(blurBitmap);
        double blurScore = AffineJNI.blurDetection(data,
                blurBitmap.getWidth(), blurBitmap.getHeight());
        SNLog.e("blur score:" + blurScore + ", vs blur threshold:" + BLUR_THRESHOLD);
        // Strictly greater: with the default 0.5, a score of 0.6 returns true and exactly 0.5
        // returns false, so raising the threshold lets more images pass.
        if (blurScore > BLUR_THRESHOLD)
            return true;
        else
            return false;
    }

    /**
     * 裁剪并保存标准化图片到Bitmap
     * @param keyPoints
     * @param needImageSave
     * @param rectifiedBitmap
     */
    protected boolean getStandardBitmap(float[] keyPoints, boolean needImageSave,Bitmap rectifiedBitmap){
        // Returns true without cropping when saving is off or keyPoints is null, leaving
        // mStandardBitmap and mAdjustOriginBitmap as they were.
        if (!(needImageSave && (keyPoints!=null))){
            return true;
        }
        // keyPoints holds normalized x,y pairs: left is the smaller of indices 0 and 2, top the
        // smaller of 1 and 7, right the larger of 4 and 6, bottom the larger of 3 and 5, each
        // scaled to pixels and truncated to int.
        int x_width = (int)(rectifiedBitmap.getWidth() * Math.min(keyPoints[0], keyPoints[2]));
        int y_height = (int)(rectifiedBitmap.getHeight() * Math.min(keyPoints[1],keyPoints[7]));
        int width = (int)(rectifiedBitmap.getWidth() * (Math.max(keyPoints[4], keyPoints[6]) -
                Math.min(keyPoints[0], keyPoints[2])));
        int height = (int)(rectifiedBitmap.getHeight() * (Math.max(keyPoints[3],keyPoints[5]) -
                Math.min(keyPoints[1],keyPoints[7])));
        int bitmapWidth = rectifiedBitmap.getWidth();
        int bitmapHeight = rectifiedBitmap.getHeight();
        // 证件区域距图片右边、下边至少50像素
        if (x_width + width <= bitmapWidth - 50 && y_height + height <= bitmapHeight - 50){
            // 四周外扩60像素，超出图片范围时每次缩小10像素
            int margin = 60;
            // Worked case: a 1000x600 bitmap with left 30, top 100, width 800 and height 400
            // passes the 50-pixel check (830 <= 950, 500 <= 550); margin shrinks 60, 50, 40, 30
            // until left reaches 0, giving an 860x460 crop at (0, 70), and since 1000 - 860 = 140
            // is not above 400, mAdjustOriginBitmap is the whole bitmap.
            int left = x_width - margin;
            int top = y_height - margin;
            int checkWidth = width + 2*margin;
            int checkHeight = height + 2*margin;
            // The 50-pixel check guarantees the right and bottom edges fit once margin is 50 or
            // less, so the loop goes on only while the left or top edge overshoots, until margin
            // is no more than x_width and y_height.
            while (left < 0 || top < 0 || left + checkWidth > bitmapWidth || top + checkHeight > bitmapHeight){
                margin -= 10;
                left = x_width - margin;
                top = y_height - margin;
                checkWidth = width + 2*margin;
                checkHeight = height + 2*margin;
            }
            mStandardBitmap = Bitmap.createBitmap(rectifiedBitmap, left,
                    top, checkWidth, checkHeight);

            // A wider origin crop is made only when the standard crop is more than 400 pixels
            // narrower than the bitmap; it extends up to 30 more pixels per side, shrinking by 10
            // the same way.
            if ((bitmapWidth - checkWidth) > 400){
                // 在标准化区域基础上再外扩30像素，超出图片范围时每次缩小10像素
                int originMargin = 30;
                int originLeft = left - originMargin;
                int originTop = top - originMargin;
                int originWidth = checkWidth + 2*originMargin;
                int originHeight = checkHeight + 2*originMargin;
                while (originLeft < 0 || originTop < 0 || originLeft + originWidth > bitmapWidth
                        || originTop + originHeight > bitmapHeight){
                    originMargin -= 10;
                    originLeft = left - originMargin;
                    originTop = top - originMargin;
                    originWidth = checkWidth + 2*originMargin;
                    originHeight = checkHeight + 2*originMargin;
                }
                mAdjustOriginBitmap = Bitmap.createBitmap(rectifiedBitmap, originLeft,
                        originTop, originWidth, originHeight);
            }else {
                mAdjustOriginBitmap = rectifiedBitmap;
            }
            return true;
        }else {
            // The card region ends within 50 pixels of the right or bottom edge, so no bitmap is
            // cropped.
            return false;
        }
    }

    /**
     * 模型检测
     * @param inputImgBitmap
     * @return 检测结果
     */
    protected float[] modelDetectCard(Bitmap inputImgBitmap){
        // Null means the constructor did not load the model or create the interpreter.
        if (interpreter==null){
            Log.e(TAG,"sdk初始化错误.");
            return null;
        }
        // 多输入，多输出模型
        convertBitmapToByteBuffer(SNBitmapUtils.getResizedBitmap(inputImgBitmap,
                DIM_IMG_SIZE_X, DIM_IMG_SIZE_Y));
        Object[] inputs = {imgData};
        // Fills the four output arrays registered in the constructor, overwriting the previous
        // call's results.
        interpreter.runForMultipleInputsOutputs(inputs, outputs);
        return AffineJNI.precessDetections(1, 4,
                330, 1, boxes, keyPoints, classes,anchors);
    }

    /**
     * 释放模型接口
     */
    public void close(){
        // Does nothing when the interpreter was never created.
        if (interpreter!=null){
            interpreter.close();
        }
    }

}
