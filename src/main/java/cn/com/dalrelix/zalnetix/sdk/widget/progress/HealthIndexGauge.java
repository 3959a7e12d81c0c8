/*
 * Renders a score gauge into bitmaps. The constructor takes a base bitmap and builds a working
 * canvas of the same size plus a 300x300 output canvas. drawGauge fills the working canvas with
 * white, draws the base image, writes the score and label at the centre, and adds a green arc of
 * up to 270 degrees starting at 135 degrees. It then scales the working bitmap, keeping its aspect
 * ratio, into the output bitmap. Call setScore and setLabel before drawGauge for their values to
 * show. resizeOutput replaces the output bitmap, so a reference taken earlier from getOutputBitmap
 * keeps pointing at the old one.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.progress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;

import java.math.BigDecimal;

public final class HealthIndexGauge {
    Context context;

    private int size = 300;//输出图片的默认边长
    int score = 50; //分数
    String label = "健康指数"; //分数说明
    private int sweepMax = 270; //最大角度
    private int maxScore = 100; //最大分数

    //渲染bitmap的画笔
    private Paint bitmapPaint = null;
    private Paint arcPaint = null;
    private Paint textPaint = null;

    private Bitmap sourceBitmap = null; //底图的资源
    private Bitmap scaledBitmap = null; //与底图同尺寸的绘制图
    private Canvas canvas; //画布
    private Bitmap outputBitmap; //输出的图片
    private Canvas outputCanvas;
    private RectF arcRect = null; //圆弧范围
    private Matrix matrix; //缩放矩阵

    public HealthIndexGauge(Context context,Bitmap sourceBitmap,float rate){
        this.context = context;

        //创建圆弧画笔对象
        arcPaint = new Paint();
        arcPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        arcPaint.setAntiAlias(true);//防锯齿
        arcPaint.setDither(true); //图像抖动处理
        arcPaint.setColor(Color.parseColor("#08de84")); //画笔颜色
        arcPaint.setStrokeWidth(3); //笔触宽度
        arcPaint.setStyle(Paint.Style.STROKE); //描边样式
        //设置样式
        arcPaint.setStrokeJoin(Paint.Join.ROUND);// 绘制时控制点和控制点之间连线的风格,是否圆角
        arcPaint.setStrokeCap(Paint.Cap.ROUND);// 笔刷风格,圆形样式

        //创建数字画笔对象
        textPaint = new Paint();
        textPaint.setTextSize(27);
        textPaint.setColor(Color.parseColor("#08de84"));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);//填充并描边
        textPaint.setStrokeWidth(0); //笔触宽度
        textPaint.setTextAlign(Paint.Align.CENTER); //横向居中

        //创建画笔对象
        bitmapPaint = new Paint();
        bitmapPaint.setAntiAlias(true);//防锯齿
        bitmapPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        //原底图
        this.sourceBitmap = sourceBitmap;
        //创建与底图同尺寸的绘制图
        scaledBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(),  sourceBitmap.getHeight(),Bitmap.Config.ARGB_8888);
        //创建画布
        canvas = new Canvas(scaledBitmap);
        //设置抗锯齿
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        //缩放比例
        double rate1 = Math.min(Integer.valueOf(canvas.getWidth()).doubleValue() / Integer.valueOf(sourceBitmap.getWidth()).doubleValue(),
                Integer.valueOf(canvas.getHeight()).doubleValue() / Integer.valueOf(sourceBitmap.getHeight()).doubleValue());
        matrix = new Matrix();
        matrix.setScale(Double.valueOf(rate1).floatValue(),Double.valueOf(rate1).floatValue());

        float top = canvas.getHeight() / 2;
        float left = canvas.getWidth() / 2;
        // The arc box is a fixed 330x330 square centred on the working canvas, whatever the bitmap
        // size; for example, a 400x400 source gives centre (200,200) and a box from (35,35) to
        // (365,365).
        arcRect = new RectF(left - 165,top - 165,left + 165,top + 165);

        outputBitmap = Bitmap.createBitmap(size, size,Bitmap.Config.ARGB_8888);
        //创建画布
        outputCanvas = new Canvas(outputBitmap);
        //设置抗锯齿
        outputCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    public final void drawGauge() {
        //填充白色背景
        canvas.drawColor(Color.WHITE);
        //画底图
        canvas.drawBitmap(sourceBitmap,0,0,bitmapPaint);
        //绘制分数
        final int canvasHeight = canvas.getHeight();
        final int canvasWidth = canvas.getWidth();
        final float top = canvasHeight / 2;
        final float left = canvasWidth / 2;
        // The number is drawn at size 75, and the size is set back to 27 for the label, so
        // textPaint is left at 27 after this method.
        textPaint.setTextSize(75);
        // Rounding an int to one decimal place and taking intValue gives the score back unchanged,
        // so 73 becomes 73.0 and then 73.
        int value = new BigDecimal(Integer.valueOf(this.score).floatValue()).setScale(1, BigDecimal.ROUND_HALF_UP).intValue();
        // drawText places the baseline at y, so the number sits just above the centre and the
        // label baseline is 35 px below it.
        canvas.drawText(value+"", left, top, textPaint);
        textPaint.setTextSize(27);
        canvas.drawText(label,left,top + 35,textPaint);

        //绘制弧线
        Double rangeProgress = Double.valueOf(Integer.valueOf(score).doubleValue()
                / Integer.valueOf(maxScore).doubleValue() * Integer.valueOf(sweepMax).doubleValue());

        // The sweep is score / maxScore * sweepMax, so 50 gives 50/100*270 = 135 degrees; setScore
        // clamps the score to 0..100, which keeps the sweep within 0..270.
        float sweepAngle = rangeProgress.floatValue();
        // Android measures angles clockwise from 3 o'clock, so the arc starts at the lower left
        // and a full sweep ends at 45 degrees, leaving a 90-degree gap at the bottom.
        canvas.drawArc(arcRect,135,sweepAngle,false,arcPaint);

        //调整大小
        Canvas canvas2 = outputCanvas;
        //填充白色背景
        canvas2.drawColor(Color.WHITE);
        int height2 = canvas2.getHeight();
        int width2 = canvas2.getWidth();
        int height = scaledBitmap.getHeight();
        int width = scaledBitmap.getWidth();
        // Taking the smaller ratio keeps the aspect ratio. For example, a 600x400 working bitmap
        // going into 300x300 gives min(0.5, 0.75) = 0.5 and is drawn at 300x200 at the top left,
        // with white below.
        double scale = Math.min(Integer.valueOf(width2).doubleValue() / Integer.valueOf(width).doubleValue(), Integer.valueOf(height2).doubleValue() / Integer.valueOf(height).doubleValue());
        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(Double.valueOf(scale).floatValue(), Double.valueOf(scale).floatValue());
        canvas2.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas2.drawBitmap(scaledBitmap, scaleMatrix, bitmapPaint);
    }

    //重新设置输出图片的大小
    public final void resizeOutput(int width,int height){
        // The new bitmap starts empty, so drawGauge must run again before getOutputBitmap shows
        // any content.
        outputBitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
        //创建画布
        outputCanvas = new Canvas(outputBitmap);
        //设置抗锯齿
        outputCanvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
    }

    //获取输出的bitmap
    public final Bitmap getOutputBitmap(){
        return outputBitmap;
    }

    //设置分数
    public final void setScore(int score){
        // The 0..100 bounds are fixed in code and match the default maxScore.
        if(score > 100){
            score = 100;
        }else if(score < 0){
            score = 0;
        }
        this.score = score;
    }

    //设置底部标签
    public final void setLabel(String label){
        this.label = label;
    }

    //绘图到画布
    public final void drawOn(Canvas canvas,Bitmap fromBitmap){
        //填充白色背景
        canvas.drawColor(Color.WHITE);
        // fromBitmap is drawn unscaled at the origin over a white fill, and any part beyond the
        // canvas bounds is clipped.
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.drawBitmap(fromBitmap, 0, 0, bitmapPaint);
    }
}
