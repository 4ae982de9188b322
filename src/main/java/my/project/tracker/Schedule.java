/*
 * Holds a start and end time and turns them into a switch schedule: rows of {time, east-west
 * angle}, whose times ScheduleOutput reads as decimal hours.
 */
package my.project.tracker;

import android.util.Log;

public class Schedule {
	private double startTime;
	private double endTime;
	public Schedule(double startTime, double endTime) {
		this.startTime = startTime;
		this.endTime = endTime;
	}
	public double[][] zeroSwitch() {  //zero switch, output must be {time,0}
		double[][] sched = new double[1][2];
		sched[0][0] = startTime;
		sched[0][1] = 0;
		return sched;
	}
	public double[][] twoSwitch() { //two switches
		// With start 6.0 and end 18.0, half is 12.0, giving rows {6.0, 45.0} and {12.0, -45.0}.
		double half = (startTime+endTime)/2;
		double[][] sched = new double[2][2];  //switch at sunrise switch at half way
		sched[0][0] = startTime;
		sched[1][0] = half;
		Log.v("Android", "Sunrise: " + startTime);
		sched[0][1] = 45.0;
		sched[1][1] = -45.0;
		return sched;
	}
	public double getStartTime() {
		return startTime;
	}	
public void setStartTime(double startTime) {
		this.startTime = startTime;
	}
public double getEndTime() {
		return endTime;
	}
public void setEndTime(double endTime) {
		this.endTime = endTime;
	}
	
}
