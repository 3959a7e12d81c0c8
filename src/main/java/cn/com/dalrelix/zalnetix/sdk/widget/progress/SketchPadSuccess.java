/*
 * Renders a circular success-rate ring into a bitmap. setProgress redraws a 300x300 content bitmap
 * with a light track ring and a coral arc running clockwise from 12 o'clock in proportion to
 * progress / max. It also draws the percentage with a caption, then scales the content bitmap
 * uniformly into the output bitmap. drawTo copies the output bitmap unscaled onto a canvas the
 * caller supplies, so setProgress must run first, or only the white fill appears. resizeOutput
 * swaps in a new empty output bitmap, which again needs a setProgress call before drawTo shows
 * content.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;

import java.math.BigDecimal;

//成功率显示面板
public class SketchPadSuccess {
    private Bitmap outputBitmap;  //输出的结果bitmap
    private Canvas outputCanvas;  //输出画布
    private Bitmap contentBitmap; //内容的bitmap
    private Canvas contentCanvas; //内容的画布

    //文字画笔
    private Paint textPaint = null;
    //圆弧的画笔
    private Paint arcPaint = null;
    //未扫过的圆弧背景
    private Paint trackPaint = null;
    //渲染bitmap的画笔
    private Paint bitmapPaint = null;

    private int size = 300;//圆弧的矩形区域边长
    private int strokeWidth = 20;//圆弧的宽度
    /**
     * (300 - 20) / 2 = 140, so the 20 px stroke centred on radius 140 covers 130..150 and exactly
     * fills the 300 px square.
     */
    private int radius = (size - strokeWidth) / 2;//圆弧的半径

    private RectF arcRect; //圆弧所在的矩形区域
    private float sweepAngle;//圆弧扫过的角度
    private int progress = 0;//圆弧显示的进度
    private int max = 100;//圆弧的最大值

    public SketchPadSuccess(Context context) {

        //初始化圆弧的画笔
        arcPaint = new Paint();
        arcPaint.setColor(Color.parseColor("#f77462"));//画笔颜色
        arcPaint.setAntiAlias(true);
        arcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setStyle(Paint.Style.STROKE); //描边样式
        arcPaint.setDither(true); //图像抖动处理
        arcPaint.setStrokeJoin(Paint.Join.ROUND);// 绘制时控制点和控制点之间连线的风格,是否圆角
        arcPaint.setStrokeCap(Paint.Cap.ROUND);// 笔刷风格,圆形样式
        arcPaint.setStrokeWidth(strokeWidth);// 画笔笔触宽度

        //初始化背景的画笔
        trackPaint = new Paint(arcPaint);
        trackPaint.setColor(Color.parseColor("#eaedfe"));
        trackPaint.setAntiAlias(true);
        trackPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        //初始化文字的画笔
        textPaint = new Paint();
        textPaint.setTextSize(27);
        textPaint.setColor(Color.parseColor("#9298a4"));//画笔颜色
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);  //填充并描边
        textPaint.setStrokeWidth(0); //笔触宽度
        textPaint.setTextAlign(Align.CENTER); //横向居中
        textPaint.setAntiAlias(true);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        //初始化绘图的画笔
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        //创建圆弧所在到矩形区域
        arcRect = new RectF();

        //创建内容所在的bitmap
        contentBitmap = Bitmap.createBitmap(size, size, Config.ARGB_8888);
        //创建内容bitmap的画布
        contentCanvas = new Canvas(contentBitmap);
        //设置抗锯齿模式
        contentCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));

        //创建输出的bitmap
        outputBitmap = Bitmap.createBitmap(size, size, Config.ARGB_8888);
        //创建输出bitmap的画布
        outputCanvas = new Canvas(outputBitmap);
        //设置抗锯齿模式
        outputCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    //调整输出画布的大小
    public final void resizeOutput(int width, int height){
        outputBitmap = Bitmap.createBitmap(width, height, Config.ARGB_8888);
        //创建输出bitmap的画布
        outputCanvas = new Canvas(outputBitmap);
        //设置抗锯齿模式
        outputCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    //设置进度并重新绘制输出图片
    public final void setProgress(int progress){
        this.progress = progress;
        // The multiply and divide are done in int arithmetic before the result becomes a float.
        // For example, 33 gives 33*360/100 = 118 (118.8 truncated). Progress is not clamped: 150
        // gives 540, which drawArc treats as a full circle, and a negative value sweeps
        // anticlockwise.
        sweepAngle = progress * 360 / max;

        //绘制已扫过的圆弧及背影圆
        int viewCenterX = contentCanvas.getWidth() / 2;
        int viewCenterY = contentCanvas.getHeight() / 2;

        contentCanvas.drawColor(Color.WHITE);
        // trackPaint copies arcPaint's 20 px stroke style, so this draws a ring rather than a
        // disc; it is drawn first so the progress arc paints over it.
        contentCanvas.drawCircle(viewCenterX,viewCenterY, radius, trackPaint);
        arcRect.set(viewCenterX - radius,viewCenterY - radius, viewCenterX + radius,viewCenterY + radius);
        // A start angle of 270 degrees is 12 o'clock in Android's clockwise angle system.
        contentCanvas.drawArc(arcRect, 270, sweepAngle, false, arcPaint);

        //绘制字体
        Canvas canvas = contentCanvas;
        //中心点位置
        final int canvasHeight = canvas.getHeight();
        final int canvasWidth = canvas.getWidth();
        final float top = canvasHeight / 2;
        final float left = canvasWidth / 2;
        textPaint.setTextSize(52);
        // Rounding an int to one decimal place and taking intValue gives progress back unchanged.
        int value = new BigDecimal(Integer.valueOf(this.progress).floatValue()).setScale(1, BigDecimal.ROUND_HALF_UP).intValue();
        // The percentage baseline sits on the centre line, and the caption baseline is 45 px below
        // it.
        canvas.drawText(value + "%", left, top, textPaint);
        textPaint.setTextSize(36);
        canvas.drawText("成功率", left, top + 45, textPaint);

        //调整大小
        Canvas canvas2 = outputCanvas;
        //填充白色背景
        canvas2.drawColor(Color.WHITE);
        int height2 = canvas2.getHeight();
        int width2 = canvas2.getWidth();
        int height = contentBitmap.getHeight();
        int width = contentBitmap.getWidth();
        // The smaller ratio keeps the ring circular. For example, after resizeOutput(600, 450),
        // min(2.0, 1.5) = 1.5 draws the content at 450x450 at the top left.
        double scale = Math.min(Integer.valueOf(width2).doubleValue() / Integer.valueOf(width).doubleValue(), Integer.valueOf(height2).doubleValue() / Integer.valueOf(height).doubleValue());
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(Double.valueOf(scale).floatValue(), Double.valueOf(scale).floatValue());
        canvas2.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas2.drawBitmap(contentBitmap, scaleMatrix, bitmapPaint);
    }

    //更新到画布
    public final void drawTo(Canvas canvas) {
        //填充白色背景
        canvas.drawColor(Color.WHITE);
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        // The output bitmap is drawn at the origin without scaling, so the caller's canvas should
        // match the size set by resizeOutput.
        canvas.drawBitmap(outputBitmap, 0, 0, bitmapPaint);
    }
}
