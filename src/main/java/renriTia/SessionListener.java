/*
 * Defines the callbacks ActivityTracker uses to deliver session start and end, activity resume and
 * pause, per-activity durations and periodic elapsed-time reports.
 */
package renriTia;

import android.app.Activity;

public interface SessionListener {
	/**
	 * session开始(从后台回到前台, session开始)
	 */
	public void onSessionStart();
	
	public void onActivityResumed(final Activity activity);
	
	public void onActivityPaused(final Activity activity);
	
	public void onActivityPauseEnd();
	
	/**
	 * Times are in milliseconds from ActivityTracker's now(); activityElapsed runs from resume to
	 * pause.
	 */
	public void onActivityReport(String sessionId, long sessionStartTime, String className, 
			long activityStartTimestamp, long activityElapsed);
	/**
	 * 周期性的发送当前session
	 * @param currentElapsed
	 * @param currentTimestamp
	 */
	public void onPeriod(String sessionId, long sessionStartTime, long currentTimestamp, long currentElapsed);
	
	/**
	 * session结束(一切前台activities都隐藏)
	 * @param elapsed session持续时间(毫秒)
	 */
	public void onSessionEnd(String sessionId, long sessionStartTimestamp, long elapsed);
}
