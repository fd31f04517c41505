/*
 * Treats an int as a bit set of warning types: each constant is a distinct power of two. Adding
 * ORs a bit in, checking masks it with AND, and reducing clears it.
 */
package com.valmetor.cap.bean;

public class WarntypeCode 
{
	public static final int warntype_push = 1;
	public static final int warntype_msg = 1<<1;
	public static final int warntype_shake = 1<<2;
	public static final int warntype_ringing = 1<<3;
	
	/**
	 * With i = 2 (only the msg bit) this prints false, true, false, false, then 10 after adding
	 * ringing, then 2 because ringing was never set.
	 */
	public static void main(String[] args) 
	{
		int i=2;
	    System.out.println(existsAuthority(i,WarntypeCode.warntype_push));
	    System.out.println(existsAuthority(i, WarntypeCode.warntype_msg));
	    System.out.println(existsAuthority(i, WarntypeCode.warntype_shake));
	    System.out.println(existsAuthority(i, WarntypeCode.warntype_ringing));
	    System.out.println(addAuthority(i, WarntypeCode.warntype_ringing));
	    System.out.println(reduceAuthority(i, WarntypeCode.warntype_ringing));
	}
	/**
	  * 添加权限
	  */
	public static int addAuthority(int authoritys,int warntype)
	{
		return authoritys | warntype;
	}
	/**
	  * 判断权限是否存在 
	  */
	public static boolean existsAuthority(int authoritys,int warntype)
	{
		// True only when every bit of warntype is present, so a combined mask such as 3 needs both
		// push and msg.
		return (authoritys&warntype) == warntype;
	}
	/**
	  * 减去权限
	  */
	public static int reduceAuthority(int authoritys,int warntype)
	{
		     
			// Subtracting only the bits actually present clears them and leaves the rest alone.
			// For example, 10 (msg|ringing) minus (10&8 = 8) gives 2, and removing an absent bit
			// subtracts 0.
			return authoritys - (authoritys&warntype);
		
	}
}
