/*
 * Holds an id and seven int values, Day1 to Day7, one per day. Each value is reached only through
 * its own getter and setter, although Day4's accessors appear before Day3's in the source.
 */
package shuju.signin;

import java.io.Serializable;

public class SignIn implements Serializable {

	private int Id;
	/**
	 * All day values start at 0, so a day never set reads as 0.
	 */
	private int Day1;
	private int Day2;
	private int Day3;
	private int Day4;
	private int Day5;
	private int Day6;
	private int Day7;
	
	public int getId() {
		return Id;
	}
	public void setId(int id) {
		Id = id;
	}
	public int getDay1() {
		return Day1;
	}
	public void setDay1(int day1) {
		Day1 = day1;
	}
	public int getDay2() {
		return Day2;
	}
	public void setDay2(int day2) {
		Day2 = day2;
	}
	public int getDay4() {
		return Day4;
	}
	public void setDay4(int day4) {
		Day4 = day4;
	}
	public int getDay3() {
		return Day3;
	}
	public void setDay3(int day3) {
		Day3 = day3;
	}
	public int getDay5() {
		return Day5;
	}
	public void setDay5(int day5) {
		Day5 = day5;
	}
	public int getDay6() {
		return Day6;
	}
	public void setDay6(int day6) {
		Day6 = day6;
	}
	public int getDay7() {
		return Day7;
	}
	public void setDay7(int day7) {
		Day7 = day7;
	}

	
	
}
