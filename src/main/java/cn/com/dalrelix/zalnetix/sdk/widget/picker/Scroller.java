/*
 * Time-based position calculator for vertical scrolling. startScroll sets up a fixed-duration move
 * whose progress follows a viscous-fluid curve or the given interpolator. fling derives duration
 * and distance from the velocity and follows the precomputed SPLINE table. Either call resets the
 * shared start, final, time and mode fields. The owner then calls computeScrollOffset on each
 * frame and reads getCurrY until isFinished returns true.
 */
package cn.com.dalrelix.zalnetix.sdk.widget.picker;

import android.content.Context;
import android.util.FloatMath;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

/**
 * <p>Scroller 是用来产生动画的效果的工具类，提供平滑过渡的滚动行为如下：</p>
 * <p/>
 * <p>Scroller在产生使用的动画处理都是基于时间流逝的插点技术（如水平移动，竖直移动）。比如你指定
 * 从X移到Y的动画，这个动画需要花一秒种,那么在第一个0.5秒，Scroller会计算出位置坐标的插值点
 * (比如的起始点的0.5时,直接返回类对应的起始的0.5x，依此类推)。使用时，你的视图重新绘制时，可以
 * 通过调用{@link #computeScrollOffset()} 获取当前的(x,y)的偏移值,根据这个偏移值,判断是否动画
 * 结束，如果没有结束，这种方式的调用可以使当前视图产生动画的效果。</p>
 * <p/>
 * <p>Scroller际上就是一个存储数据的容器而已,所以时常需要一个开始滚动的类与之配套使用。
 * 在需要实现滚动的视图中， 通过{@link android.view.View#computeScroll()} 获取当前滚动偏移切割的位置，
 * 然后调用{@link android.view.View#scrollTo(int, int)} 完成实际的滚动</p>
 */
public class Scroller {
	private int mode;

	private int startX;
	private int startY;
	private int finalX;
	private int finalY;

	private int minX;
	private int maxX;
	private int minY;
	private int maxY;

	private int currX;
	private int currY;
	private long startTime;
	private int duration;
	private float distanceX;
	private float distanceY;
	/**
	 * Holds 1/duration, which turns elapsed milliseconds into a 0..1 fraction in mode 0.
	 */
	private float durationReciprocal;

	private boolean finished = true;

	private Interpolator interpolator;

	private final float pixelsPerInch;

	/**
	 * When a fling starts during an unfinished one, currVelocity minus flingFriction × elapsed ms
	 * / 2000 gives the speed still left.
	 */
	private float flingFriction;
	private float currVelocity;
	/**
	 * Enables carrying an unfinished fling's leftover speed into the next fling.
	 */
	private boolean mFlywheel;

	private static float sViscousFluidScale = 8.0f;
	private static float sViscousFluidNormalize = 1.0f;

	private static float tensionStart = 0.4f;
	private static float tensionEnd = 1.0f - tensionStart;

	/**
	 * 101 samples of the fling's distance fraction at time fractions 0, 0.01, …, 1.
	 */
	private static final float[] SPLINE = new float[101];

	static {
		// start is not reset for each sample: every t is larger than the last, so the previous
		// solution is a valid lower bound for the bisection.
		float start = 0.0f;
		for (int i = 0; i <= 100; i++) {
			float t = i / 100.0f;
			float end = 1.0f;
			while (true) {
				float mid = start + ((end - start) / 2.0f);
				float coef = 3.0f * mid * (1.0f - mid);
				float tInc = (mid * mid * mid) + ((((1.0f - mid) * tensionStart) + (mid * tensionEnd)) * coef);
				// Bisects on mid until the curve's time coordinate is within 1e-5 of t; the
				// distance stored is mid³ + 3·mid·(1−mid).
				if (Math.abs(tInc - t) < 1.0E-5) {
					SPLINE[i] = (mid * mid * mid) + coef;
					break;
				} else if (tInc > t) {
					end = mid;
				} else {
					start = mid;
				}
			}
		}

		// Forces the last sample to exactly 1 so a fling ends at its full distance.
		SPLINE[100] = 1.0f;
		sViscousFluidScale = 8.0f;
		sViscousFluidNormalize = 1.0f;
		// Normalize must still be 1 during this call; dividing by the raw value at 1 then makes
		// viscousFluid(1) return exactly 1.
		sViscousFluidNormalize = 1.0f / viscousFluid(1.0f);
	}

	private static float viscousFluid(float x) {
		float x2 = sViscousFluidScale * x;
		// The input is scaled by 8. Below 1, the curve is x − (1 − e^−x); above 1, it rises from
		// 0.36787945 toward 1.
		if (x2 < 1.0f) {
			x2 -= 1.0f - ((float) Math.exp(-x2));
		} else {
			float start = 0.36787945f;
			x2 = 1.0E0f - ((float) Math.exp(1.0f - x2));
			x2 = start + ((1.0f - start) * x2);
		}
		return x2 * sViscousFluidNormalize;
	}

	private static float referenceVelocity = 800.0F;
	/**
	 * Equals ln 0.75 / ln 0.9 ≈ 2.73; fling uses it as the exponent linking velocity to duration
	 * and distance.
	 */
	private static float flingRatioExponent = (float) (Math.log(0.75) / Math.log(0.9));


	/**
	 * <p>创建Scroller时,不指定时间插值器，将采用流体粘滞度模型来计算其动画效果； </p>
	 *
	 * @param context 上下文
	 */
	public Scroller(Context context) {
		this(context, null);
	}

	public Scroller(Context context, Interpolator interpolator) {
		this(context, interpolator, true);
	}

	public Scroller(Context context, Interpolator interpolator, boolean flywheel) {
		this.interpolator = interpolator;
		// 160 × display density gives pixels per inch, so the friction scales with screen density.
		this.pixelsPerInch = 160.0F * context.getResources().getDisplayMetrics().density;
		this.flingFriction = ViewConfiguration.getScrollFriction() * (pixelsPerInch * 386.0878F);
		this.mFlywheel = true;
	}

	public final boolean isFinished() {
		return this.finished;
	}

	public final void forceFinished(boolean finished) {
		this.finished = true;
	}

	public final int getCurrY() {
		return this.currY;
	}

	public final int getStartY() {
		return this.startY;
	}

	public final int getFinalY() {
		return this.finalY;
	}

	/**
	 * Returns true while a frame must be drawn, including the frame that snaps to the final
	 * position. Returns false once finished was already set.
	 */
	public final boolean computeScrollOffset() {
		if (this.finished) {
			return false;
		}

		int timePassed = (int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime);

		// Past the duration, the position snaps to the exact final values so rounding never leaves
		// the scroll short.
		if (timePassed >= this.duration) {
			this.currX = this.finalX;
			this.currY = this.finalY;
			this.finished = true;
			return true;
		}

		switch (this.mode) {

			case 0:
				// For example, 100 ms into a 400 ms scroll gives 0.25, which is mapped through the
				// curve and scaled by distanceY.
				float timePassedRatio = timePassed * durationReciprocal;
				float distanceRatio;
				if (interpolator == null) {
					distanceRatio = viscousFluid(timePassedRatio);
				} else {
					distanceRatio = interpolator.getInterpolation(timePassedRatio);
				}
				this.currX = this.startX + Math.round(distanceRatio * distanceX);
				this.currY = this.startY + Math.round(distanceRatio * distanceY);
				break;
			case 1:

				// timePassed < duration here, so t < 1, index is at most 99, and SPLINE[index + 1]
				// stays in range.
				float t = (float) timePassed / duration;
				int index = (int) (100.0F * t);
				float distanceCoef = SPLINE[index];
				float velocityCoef = SPLINE[(index + 1)];
				// Linear interpolation between neighbouring samples: t = 0.255 gives index 25 and
				// a weight of 0.5 toward SPLINE[26].
				distanceCoef += ((t - index / 100.0F) / ((index + 1) / 100.0F - (float) index / 100.0F) * (velocityCoef - distanceCoef));

				currX = (startX + Math.round(distanceCoef * (finalX - startX)));

				currX = Math.min(currX, maxX);
				currX = Math.max(currX, minX);

				currY = (startY + Math.round(distanceCoef * (finalY - startY)));

				currY = Math.min(currY, maxY);
				currY = Math.max(currY, minY);

				// Reaching the final point ends the fling before its duration runs out.
				if ((currX == finalX) && (currY == finalY)) {
					finished = true;
				}

				break;
		}
		return true;
	}

	/**
	 * <p>从起点(0, 0)沿y轴开始滚动动画；startX、startY、dx不参与计算。</p>
	 *
	 * @param dy       y上需要移动的距离
	 * @param duration 滚动完成的时间
	 */
	public final void startScroll(int startX, int startY, int dx, int dy, int duration) {
		this.mode = 0;
		this.finished = false;
		this.duration = duration;
		this.startTime = AnimationUtils.currentAnimationTimeMillis();
		this.startX = 0;
		this.startY = 0;
		this.finalX = 0;
		this.finalY = dy;
		this.distanceX = 0.0F;
		this.distanceY = dy;
		// A zero duration gives infinity here, but computeScrollOffset snaps to the end before
		// using it, because timePassed ≥ 0.
		this.durationReciprocal = (1.0f / this.duration);
	}

	/**
	 * <p>以给定的初始点和速度开始惯性滚动。x方向的范围固定为0，y方向的范围为[0, Integer.MAX_VALUE]；
	 * startX、minX、maxX、minY、maxY不参与计算。</p>
	 *
	 * @param startY            开始y点
	 * @param velocityX         当前速度X分量
	 * @param velocityY         当前速度Y分量
	 */
	public final void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
		int velocityX2 = velocityX;
		int velocityY2 = velocityY;
		// Runs only while a previous fling is still running, so its leftover speed can be added to
		// the new one.
		if (!(!this.mFlywheel || this.finished)) {
			// 当前剩余速度 = 上次速度 - 摩擦损耗
			float oldVel = this.currVelocity - this.flingFriction * (int) (AnimationUtils.currentAnimationTimeMillis() - this.startTime) / 2000.0F;

			float dx = (this.finalX - this.startX);
			float dy = (this.finalY - this.startY);
			float hyps = FloatMath.sqrt((dx * dx) + (dy * dy));
			// Unit direction of the previous fling's travel, used to split the leftover speed into
			// x and y parts.
			float ndx = dx / hyps;
			float ndy = dy / hyps;

			float oldVelocityX = ndx * oldVel;
			float oldVelocityY = ndy * oldVel;
			// Merges only when the old x part is zero and the y directions agree. For example, a
			// leftover 500 downward plus a new 1000 downward gives 1500.
			if ((Math.signum(0.0F) == Math.signum(oldVelocityX)) && (Math.signum(velocityY2) == Math.signum(oldVelocityY))) {
				velocityX2 = (int) (oldVelocityX + 0.0F);
				velocityY2 = (int) (velocityY2 + oldVelocityY);
			}
		}
		this.mode = 1;
		this.finished = false;

		float veloc = FloatMath.sqrt(velocityX2 * velocityX2 + velocityY2 * velocityY2);
		// Kept so a later fling can work out how much of this speed is left.
		this.currVelocity = veloc;

		// Worked example: a velocity of 2000 gives ln(0.4 × 2000 / 800) = 0, so the duration is
		// 1000 ms and the distance is 800. Zero velocity gives ln 0 = −∞, so both are 0 and the
		// next computeScrollOffset finishes at once.
		double l = Math.log(tensionStart * veloc / referenceVelocity);

		this.duration = ((int) (1000.0D * Math.exp(l / (flingRatioExponent - 1.0D))));
		this.startTime = AnimationUtils.currentAnimationTimeMillis();
		this.startX = 0;
		this.startY = startY;

		// Splits the speed by direction. With zero speed it defaults to 1 to avoid dividing by
		// zero; the distance is 0 in that case.
		float coeffX = veloc == 0.0F ? 1.0F : velocityX2 / veloc;
		float coeffY = veloc == 0.0F ? 1.0F : velocityY2 / veloc;

		double exp = Math.exp(flingRatioExponent / (flingRatioExponent - 1.0D) * l);
		int totalDistance = (int) (referenceVelocity * exp);

		this.minX = 0;
		this.maxX = 0;
		this.minY = 0;
		this.maxY = Integer.MAX_VALUE;

		this.finalX = Math.round(coeffX * totalDistance) + 0;
		this.finalX = Math.min(this.finalX, this.maxX);
		this.finalX = Math.max(this.finalX, this.minX);

		// Final y is startY plus the signed distance, clamped into [0, Integer.MAX_VALUE]. For
		// example, startY 100 with velocity −2000 gives −700, which is clamped to 0.
		this.finalY = (Math.round(coeffY * totalDistance) + startY);
		this.finalY = Math.min(this.finalY, this.maxY);
		this.finalY = Math.max(this.finalY, this.minY);
	}
}
