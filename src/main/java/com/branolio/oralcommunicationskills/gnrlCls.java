/*
 * Stores a learner's chosen answer options and speaking scores in the ansrset table of a private
 * SQLite file, and maps topic and lesson numbers to fixed lists of question objects. Each database
 * method closes whatever handle the static db field holds, opens the file again, and runs its
 * query or change. When an exception is thrown, the method shows the message in a short toast
 * instead of passing it on. rcrdAnsr is the write path: insrtAnsr stores one row per question and
 * option, then AddCom, GetAllspkngQst and GetCntQst summarize that question for sq. getqstlst and
 * getqstlst2 touch no database and only build lists of question numbers, and sendemail hands a
 * comment to an installed mail app.
 */
package com.branolio.oralcommunicationskills;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Instances keep no fields of their own. Every database method works through the static db field,
 * so calls made from different instances share one handle.
 */
public class gnrlCls{

	/**
	 * Shared by all database methods. Each one closes the handle left by the previous call before
	 * opening a new one, so a Cursor returned earlier becomes unreadable once any later method
	 * runs.
	 */
	static SQLiteDatabase db;

	/**
	 * File name passed to openOrCreateDatabase with MODE_PRIVATE, so the file lives in the app's
	 * own storage and is created on first use.
	 */
	static final String dbName = "ImprvSpk.db";

	static final int dbVersion = 1;
	/**
	 * Runs getqstlst so the QstClass constructors for that topic and lesson run at creation. The
	 * built list is not kept by this instance.
	 */
	public gnrlCls(Integer topic,Integer lesson) {
		getqstlst(topic, lesson);
	}
	public gnrlCls()
	{

	}

	/**
	 * Builds a comma-separated list of the options (1 to 4) that have a row in ansrset for
	 * question qstno. It calls chkanser once per option, so it opens the database four times. For
	 * example, if only options 1 and 3 were recorded, the digits are 1, 0, 3, 0, which gives
	 * "1030", then "13" after the zeros are removed, then "1,3".
	 */
	public String  AddCom(Context ctx,int qstno) {
		String result = null;
		// Each "#," step sets the grouping size to one digit, so every digit of the number is
		// separated from the next by the default locale's grouping separator.
		DecimalFormat df = new DecimalFormat("#,#,#,#");
		result=String.valueOf(chkanser(ctx,qstno,1))+
				   String.valueOf(chkanser(ctx,qstno,2))+
				   String.valueOf(chkanser(ctx,qstno,3))+
				   String.valueOf(chkanser(ctx,qstno,4));
		// A 0 from chkanser means the option has no row. Option numbers are 1 to 4 and contain no
		// zero digit, so removing every "0" leaves only recorded options.
		result = result.replace("0", "");
		// With no recorded option the string is empty, and Integer.valueOf would throw on it. In
		// that case the empty string is returned as is.
		if (!result.isEmpty())
		{
			result = df.format(Integer.valueOf(result));
		}
		return result;
	}

	/**
	 * Returns the ansrno of the matching row as text, or an empty string when there is no row or
	 * the query fails.
	 */
	public static String  getanser(Context ctx,int qstno) {
		String result = "";

		if (db!=null)
			db.close();
		try
		{		db=ctx.openOrCreateDatabase(dbName,Context.MODE_PRIVATE, null);
			// The qstno > 62 condition means only question numbers from the range getqstlst2 hands
			// out (63 to 225) can produce a result. Lower numbers always give "".
			String sqlQ = "SELECT ansrno FROM ansrset where qstno = '"+qstno+"' and qstno>62";
			Cursor results = db.rawQuery(sqlQ, null);
			if (results.moveToFirst()) {
				// Each row overwrites result, so when several rows match, the last one the cursor
				// returns wins.
				do {
					result= results.getString(0);
				} while (results.moveToNext());
				db.close();
			}
			results.close();
		}
		catch (Exception e) {
			Toast.makeText(ctx, "chkanser "+e.getMessage(), Toast.LENGTH_SHORT).show();
		}

		return result;
	}
	/**
	 * Returns ansrno when a row for this question and option has a positive qstid, and 0
	 * otherwise. This lets AddCom build digits directly from the return values.
	 */
	public static Integer  chkanser(Context ctx,int qstno,int ansrno) {
		Integer result = 0;

		if (db!=null)
			db.close();
		try
		{		db=ctx.openOrCreateDatabase(dbName,Context.MODE_PRIVATE, null);
			String sqlQ = "SELECT qstid FROM ansrset where qstno = '"+qstno+"' and ansrno = '"+ansrno+"'";
			Cursor results = db.rawQuery(sqlQ, null);
			if (results.moveToFirst()) {
				do {
					result= results.getInt(0);
				} while (results.moveToNext());
				db.close();
			}
			results.close();
		}
		catch (Exception e) {
			Toast.makeText(ctx, "chkanser "+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		// Replaces the found row id with the option number itself. For example, a row with qstid
		// 17 for option 3 yields 3.
		if (result>0)
		{
			result=ansrno;
		}
		return result;
	}
	/**
	 * Integer average of spkng over every row in ansrset. For example, a sum of 170 over 2 rows
	 * gives 85, and a sum of 171 gives 85 too because the remainder is dropped. When the count is
	 * 0 it returns 0 rather than dividing, at the cost of a second count query.
	 */
	public static Integer  getspkskl(Context ctx) {
		return (GetCnt(ctx)>0)?GetAllspkng(ctx)/GetCnt(ctx):0;
	}


	/**
	 * Sum of spkng over the whole table. It stays 0 when the query throws.
	 */
	public static Integer  GetAllspkng(Context ctx) {
		Integer result = 0;
		if (db!=null)
			db.close();
		try
		{		db=ctx.openOrCreateDatabase(dbName,Context.MODE_PRIVATE, null);
			String sqlQ = "SELECT SUM(spkng) FROM ansrset";
			Cursor results = db.rawQuery(sqlQ, null);
			if (results.moveToFirst()) {
				do {
					result= results.getInt(0);
				} while (results.moveToNext());
				results.close();
				db.close();
			}
		}
		catch (Exception e) {
			Toast.makeText(ctx, "GetAnsrID "+e.getMessage(), Toast.LENGTH_SHORT).show();
		}

		return result;
	}

	/**
	 * Sum of spkng for one question only. rcrdAnsr uses it as the numerator of that question's
	 * average.
	 */
	public static Integer  GetAllspkngQst(Context ctx,Integer qstno) {
		Integer result = 0;
		if (db!=null)
			db.close();
		try
		{		db=ctx.openOrCreateDatabase(dbName,Context.MODE_PRIVATE, null);
			String sqlQ = "SELECT SUM(spkng) FROM ansrset where qstno='"+qstno+"'";
			Cursor results = db.rawQuery(sqlQ, null);
			if (results.moveToFirst()) {
				do {
					result= results.getInt(0);
				} while (results.moveToNext());
				results.close();
				db.close();
			}
		}
		catch (Exception e) {
			Toast.makeText(ctx, "GetAnsrID "+e.getMessage(), Toast.LENGTH_SHORT).show();
		}

		return result;
	}

	/**
	 * Number of rows for one question. It never returns less than 1.
	 */
	public static Integer  GetCntQst(Context ctx,Integer qstno) {
		Integer result = 0;
		if (db!=null)
			db.close();
		try
		{		db=ctx.openOrCreateDatabase(dbName,Context.MODE_PRIVATE, null);
			String sqlQ = "SELECT COUNT(qstid) FROM ansrset where qstno='"+qstno+"'";
			Cursor results = db.rawQuery(sqlQ, null);
			if (results.moveToFirst()) {
				do {
					result= results.getInt(0);
				} while (results.moveToNext());
				results.close();
				db.close();
			}
		}
		catch (Exception e) {
			Toast.makeText(ctx, "GetAnsrID "+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		// Turning 0 into 1 keeps the division in rcrdAnsr defined when the question has no rows,
		// or when the count query failed. With a sum of 0, the average then comes out as 0.
		if (result==0)
		{
			result=1;
		}
		return result;
	}

	/**
	 * Number of rows in the whole table. getspkskl uses it both as its zero check and as its
	 * divisor.
	 */
	public static Integer  GetCnt(Context ctx) {
		Integer result = 0;
		if (db!=null)
			db.close();
		try
		{		db=ctx.openOrCreateDatabase(dbName,Context.MODE_PRIVATE, null);
			String sqlQ = "SELECT COUNT(qstid) FROM ansrset";
			Cursor results = db.rawQuery(sqlQ, null);
			if (results.moveToFirst()) {
				do {
					result= results.getInt(0);
				} while (results.moveToNext());
				results.close();
				db.close();
			}
		}
		catch (Exception e) {
			Toast.makeText(ctx, "GetAnsrID "+e.getMessage(), Toast.LENGTH_SHORT).show();
		}

		return result;
	}

	/**
	 * Row id of the row for this question and option, or 0 when none exists. insrtAnsr relies on
	 * the 0 to tell whether an insert is needed.
	 */
	public static Integer  GetAnsrID(Context ctx,int qstno,int ansrno) {
		Integer result = 0;
		if (db!=null)
			db.close();
		try
		{		db=ctx.openOrCreateDatabase(dbName,Context.MODE_PRIVATE, null);
			String sqlQ = "SELECT qstid FROM ansrset where qstno = '"+qstno+"' and ansrno = '"+ansrno+"'";
			Cursor results = db.rawQuery(sqlQ, null);
			if (results.moveToFirst()) {
				do {
					result= results.getInt(0);
				} while (results.moveToNext());
				db.close();
			}
			results.close();
		}
		catch (Exception e) {
			Toast.makeText(ctx, "GetAnsrID "+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return result;
	}

	/**
	 * A null where clause removes every row of ansrset, whatever question id is passed. It returns
	 * 1 once the delete has run, and 0 if opening the database or deleting threw.
	 */
	public Integer DltAllAnsr(Context ctx,Integer qstid)
	{
		if (db!=null)
			db.close();
		Integer result = 0;
		try
		{
			db=ctx.openOrCreateDatabase(dbName,Context.MODE_PRIVATE, null);

			db.delete("ansrset", null, null);

			db.close();
			result = 1;

		}
		catch(Exception e)
		{
			Toast.makeText(ctx, "Dltansrset "+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return result;
	}
	public Integer Dltansr(Context ctx,Integer qstno,Integer ansrno)
	{
		if (db!=null)
			db.close();
		Integer result = 0;
		try
		{
			// Values are bound through the ? placeholders in whereArgs, in the same order:
			// question first, then option.
			String whereClause ="qstno=?"+" and ansrno=?"  ;
			String[] whereArgs = new String[] { String.valueOf(qstno),String.valueOf(ansrno)};
			db=ctx.openOrCreateDatabase(dbName,Context.MODE_PRIVATE, null);
			db.delete("ansrset", whereClause, whereArgs);
			db.close();
			// The count of deleted rows is not read, so 1 comes back even when no row matched.
			result = 1;
		}
		catch(Exception e)
		{
			Toast.makeText(ctx, "Dltansrset "+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return result;
	}
	public static Integer insrtAnsr(Context ctx,int qstno,int anserno,int ansr,Double spkng)
	{
		if (db!=null)
			db.close();
		Integer result = 0;
		// A row is written only when GetAnsrID finds none for this question and option. Recording
		// the same option twice therefore keeps the first row and its score, and the method
		// returns 0.
		try
		{if (GetAnsrID(ctx,qstno,anserno)==0)
		{
			ContentValues values = new ContentValues();
			values.put("qstno", qstno);
			values.put("ansrno", anserno);
			values.put("crct1", ansr);
			values.put("spkng", spkng);
			db=ctx.openOrCreateDatabase(dbName,Context.MODE_PRIVATE, null);
			// SQLiteDatabase.insert returns the new row id, or -1 when the insert fails. That long
			// value is narrowed to int and returned.
			result = (int)db.insert("ansrset", null, values);
			db.close();

		}
		}
		catch (Exception e) {
			Toast.makeText(ctx, "insrtAnsr "+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return result;
	}
	/**
	 * Records option ansrno of question qstno, which a lesson's part 1 chose with similarity sml:
	 * in ansrset, with the similarity as a whole percentage, and on the quiz server with the
	 * recorded options as AddCom gives them and their average speaking score.
	 */
	public void rcrdAnsr(Context ctx, sqlajson sq, int qstno, int ansrno, double sml)
	{
		// The similarity is turned into a whole percentage, so 0.876 is stored as 88 and 0.874 as
		// 87.
		int spkng = (int) Math.round(sml * 100);
		insrtAnsr(ctx, qstno, ansrno, 0, (double) spkng);
		// The last argument is an integer average. For example, rows of 88 and 70 give 158 / 2 =
		// 79. GetCntQst returns at least 1, so the division cannot fail.
		sq.insrtansrset(sq.usrid, String.valueOf(qstno), AddCom(ctx, qstno), GetAllspkngQst(ctx, qstno) / GetCntQst(ctx, qstno));
	}
	/**
	 * Returns an open cursor over the rows whose qstid matches, or null when the query throws. The
	 * caller must read and close it before calling any other database method here, because that
	 * call closes the shared handle the cursor reads from.
	 */
	public static Cursor  GetQstansrst(Context ctx,int qstid) {
		Cursor result = null;
		if (db!=null)
			db.close();
		try
		{		db=ctx.openOrCreateDatabase(dbName,Context.MODE_PRIVATE, null);
			String sqlQ = "SELECT qstno,ansrno,spkng FROM ansrset where qstid='"+qstid+"'";
			result = db.rawQuery(sqlQ, null);

		}
		catch (Exception e) {
			Toast.makeText(ctx, "GetQstansrst "+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return result;
	}
	/**
	 * Same contract as GetQstansrst, but the cursor covers every row of ansrset. It is null on
	 * failure and must be read before the next database call.
	 */
	public static Cursor  Getansrst(Context ctx) {
		Cursor result = null;

		if (db!=null)
			db.close();
		try
		{		db=ctx.openOrCreateDatabase(dbName,Context.MODE_PRIVATE, null);
			String sqlQ = "SELECT qstno,ansrno,spkng FROM ansrset";
			result = db.rawQuery(sqlQ, null);

		}
		catch (Exception e) {
			Toast.makeText(ctx, "error  server not responding " +e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return result;
	}
	/**
	 * Builds one dlgcls per question number for topics 10 to 18. The ranges are consecutive:
	 * 63-83, 84-102, 103-116, 117-124, 125-150, 151-169, 170-187, 188-209 and 210-225. Any other
	 * topic yields an empty list. ctx and topic are passed unchanged to every element.
	 */
	public ArrayList<dlgcls> getqstlst2(Context ctx,Integer topic)
	{
		ArrayList<dlgcls> qstlst = new ArrayList<dlgcls>();
		switch (topic)
		{
			case 10:
				qstlst.add(new dlgcls(ctx, topic,63));
				qstlst.add(new dlgcls(ctx, topic,64));
				qstlst.add(new dlgcls(ctx, topic,65));
				qstlst.add(new dlgcls(ctx, topic,66));
				qstlst.add(new dlgcls(ctx, topic,67));
				qstlst.add(new dlgcls(ctx, topic,68));
				qstlst.add(new dlgcls(ctx, topic,69));
				qstlst.add(new dlgcls(ctx, topic,70));
				qstlst.add(new dlgcls(ctx, topic,71));
				qstlst.add(new dlgcls(ctx, topic,72));
				qstlst.add(new dlgcls(ctx, topic,73));
				qstlst.add(new dlgcls(ctx, topic,74));
				qstlst.add(new dlgcls(ctx, topic,75));
				qstlst.add(new dlgcls(ctx, topic,76));
				qstlst.add(new dlgcls(ctx, topic,77));
				qstlst.add(new dlgcls(ctx, topic,78));
				qstlst.add(new dlgcls(ctx, topic,79));
				qstlst.add(new dlgcls(ctx, topic,80));
				qstlst.add(new dlgcls(ctx, topic,81));
				qstlst.add(new dlgcls(ctx, topic,82));
				qstlst.add(new dlgcls(ctx, topic,83));

				break;
			case 11:
				qstlst.add(new dlgcls(ctx, topic,84));
				qstlst.add(new dlgcls(ctx, topic,85));
				qstlst.add(new dlgcls(ctx, topic,86));
				qstlst.add(new dlgcls(ctx, topic,87));
				qstlst.add(new dlgcls(ctx, topic,88));
				qstlst.add(new dlgcls(ctx, topic,89));
				qstlst.add(new dlgcls(ctx, topic,90));
				qstlst.add(new dlgcls(ctx, topic,91));
				qstlst.add(new dlgcls(ctx, topic,92));
				qstlst.add(new dlgcls(ctx, topic,93));
				qstlst.add(new dlgcls(ctx, topic,94));
				qstlst.add(new dlgcls(ctx, topic,95));
				qstlst.add(new dlgcls(ctx, topic,96));
				qstlst.add(new dlgcls(ctx, topic,97));
				qstlst.add(new dlgcls(ctx, topic,98));
				qstlst.add(new dlgcls(ctx, topic,99));
				qstlst.add(new dlgcls(ctx, topic,100));
				qstlst.add(new dlgcls(ctx, topic,101));
				qstlst.add(new dlgcls(ctx, topic,102));
				break;
			case 12:
				qstlst.add(new dlgcls(ctx, topic,103));
				qstlst.add(new dlgcls(ctx, topic,104));
				qstlst.add(new dlgcls(ctx, topic,105));
				qstlst.add(new dlgcls(ctx, topic,106));
				qstlst.add(new dlgcls(ctx, topic,107));
				qstlst.add(new dlgcls(ctx, topic,108));
				qstlst.add(new dlgcls(ctx, topic,109));
				qstlst.add(new dlgcls(ctx, topic,110));
				qstlst.add(new dlgcls(ctx, topic,111));
				qstlst.add(new dlgcls(ctx, topic,112));
				qstlst.add(new dlgcls(ctx, topic,113));
				qstlst.add(new dlgcls(ctx, topic,114));
				qstlst.add(new dlgcls(ctx, topic,115));
				qstlst.add(new dlgcls(ctx, topic,116));
				break;
			case 13:
				qstlst.add(new dlgcls(ctx, topic,117));
				qstlst.add(new dlgcls(ctx, topic,118));
				qstlst.add(new dlgcls(ctx, topic,119));
				qstlst.add(new dlgcls(ctx, topic,120));
				qstlst.add(new dlgcls(ctx, topic,121));
				qstlst.add(new dlgcls(ctx, topic,122));
				qstlst.add(new dlgcls(ctx, topic,123));
				qstlst.add(new dlgcls(ctx, topic,124));
				break;
			case 14:
				qstlst.add(new dlgcls(ctx, topic,125));
				qstlst.add(new dlgcls(ctx, topic,126));
				qstlst.add(new dlgcls(ctx, topic,127));
				qstlst.add(new dlgcls(ctx, topic,128));
				qstlst.add(new dlgcls(ctx, topic,129));
				qstlst.add(new dlgcls(ctx, topic,130));
				qstlst.add(new dlgcls(ctx, topic,131));
				qstlst.add(new dlgcls(ctx, topic,132));
				qstlst.add(new dlgcls(ctx, topic,133));
				qstlst.add(new dlgcls(ctx, topic,134));
				qstlst.add(new dlgcls(ctx, topic,135));
				qstlst.add(new dlgcls(ctx, topic,136));
				qstlst.add(new dlgcls(ctx, topic,137));
				qstlst.add(new dlgcls(ctx, topic,138));
				qstlst.add(new dlgcls(ctx, topic,139));
				qstlst.add(new dlgcls(ctx, topic,140));
				qstlst.add(new dlgcls(ctx, topic,141));
				qstlst.add(new dlgcls(ctx, topic,142));
				qstlst.add(new dlgcls(ctx, topic,143));
				qstlst.add(new dlgcls(ctx, topic,144));
				qstlst.add(new dlgcls(ctx, topic,145));
				qstlst.add(new dlgcls(ctx, topic,146));
				qstlst.add(new dlgcls(ctx, topic,147));
				qstlst.add(new dlgcls(ctx, topic,148));
				qstlst.add(new dlgcls(ctx, topic,149));
				qstlst.add(new dlgcls(ctx, topic,150));
				break;
			case 15:
				qstlst.add(new dlgcls(ctx, topic,151));
				qstlst.add(new dlgcls(ctx, topic,152));
				qstlst.add(new dlgcls(ctx, topic,153));
				qstlst.add(new dlgcls(ctx, topic,154));
				qstlst.add(new dlgcls(ctx, topic,155));
				qstlst.add(new dlgcls(ctx, topic,156));
				qstlst.add(new dlgcls(ctx, topic,157));
				qstlst.add(new dlgcls(ctx, topic,158));
				qstlst.add(new dlgcls(ctx, topic,159));
				qstlst.add(new dlgcls(ctx, topic,160));
				qstlst.add(new dlgcls(ctx, topic,161));
				qstlst.add(new dlgcls(ctx, topic,162));
				qstlst.add(new dlgcls(ctx, topic,163));
				qstlst.add(new dlgcls(ctx, topic,164));
				qstlst.add(new dlgcls(ctx, topic,165));
				qstlst.add(new dlgcls(ctx, topic,166));
				qstlst.add(new dlgcls(ctx, topic,167));
				qstlst.add(new dlgcls(ctx, topic,168));
				qstlst.add(new dlgcls(ctx, topic,169));
				break;

			case 16:
				qstlst.add(new dlgcls(ctx, topic,170));
				qstlst.add(new dlgcls(ctx, topic,171));
				qstlst.add(new dlgcls(ctx, topic,172));
				qstlst.add(new dlgcls(ctx, topic,173));
				qstlst.add(new dlgcls(ctx, topic,174));
				qstlst.add(new dlgcls(ctx, topic,175));
				qstlst.add(new dlgcls(ctx, topic,176));
				qstlst.add(new dlgcls(ctx, topic,177));
				qstlst.add(new dlgcls(ctx, topic,178));
				qstlst.add(new dlgcls(ctx, topic,179));
				qstlst.add(new dlgcls(ctx, topic,180));
				qstlst.add(new dlgcls(ctx, topic,181));
				qstlst.add(new dlgcls(ctx, topic,182));
				qstlst.add(new dlgcls(ctx, topic,183));
				qstlst.add(new dlgcls(ctx, topic,184));
				qstlst.add(new dlgcls(ctx, topic,185));
				qstlst.add(new dlgcls(ctx, topic,186));
				qstlst.add(new dlgcls(ctx, topic,187));
				break;
			case 17:
				qstlst.add(new dlgcls(ctx, topic,188));
				qstlst.add(new dlgcls(ctx, topic,189));
				qstlst.add(new dlgcls(ctx, topic,190));
				qstlst.add(new dlgcls(ctx, topic,191));
				qstlst.add(new dlgcls(ctx, topic,192));
				qstlst.add(new dlgcls(ctx, topic,193));
				qstlst.add(new dlgcls(ctx, topic,194));
				qstlst.add(new dlgcls(ctx, topic,195));
				qstlst.add(new dlgcls(ctx, topic,196));
				qstlst.add(new dlgcls(ctx, topic,197));
				qstlst.add(new dlgcls(ctx, topic,198));
				qstlst.add(new dlgcls(ctx, topic,199));
				qstlst.add(new dlgcls(ctx, topic,200));
				qstlst.add(new dlgcls(ctx, topic,201));
				qstlst.add(new dlgcls(ctx, topic,202));
				qstlst.add(new dlgcls(ctx, topic,203));
				qstlst.add(new dlgcls(ctx, topic,204));
				qstlst.add(new dlgcls(ctx, topic,205));
				qstlst.add(new dlgcls(ctx, topic,206));
				qstlst.add(new dlgcls(ctx, topic,207));
				qstlst.add(new dlgcls(ctx, topic,208));
				qstlst.add(new dlgcls(ctx, topic,209));
				break;
			case 18:
				qstlst.add(new dlgcls(ctx, topic,210));
				qstlst.add(new dlgcls(ctx, topic,211));
				qstlst.add(new dlgcls(ctx, topic,212));
				qstlst.add(new dlgcls(ctx, topic,213));
				qstlst.add(new dlgcls(ctx, topic,214));
				qstlst.add(new dlgcls(ctx, topic,215));
				qstlst.add(new dlgcls(ctx, topic,216));
				qstlst.add(new dlgcls(ctx, topic,217));
				qstlst.add(new dlgcls(ctx, topic,218));
				qstlst.add(new dlgcls(ctx, topic,219));
				qstlst.add(new dlgcls(ctx, topic,220));
				qstlst.add(new dlgcls(ctx, topic,221));
				qstlst.add(new dlgcls(ctx, topic,222));
				qstlst.add(new dlgcls(ctx, topic,223));
				qstlst.add(new dlgcls(ctx, topic,224));
				qstlst.add(new dlgcls(ctx, topic,225));

				break;
		}
		return qstlst;
	}
	/**
	 * Maps a topic and lesson to QstClass numbers 1 to 62, with each number used once. Topics
	 * outside 10 to 22 yield an empty list. A null topic, or a null lesson for a topic that tests
	 * it, throws when it is unboxed.
	 */
	public ArrayList<QstClass> getqstlst(Integer topic,Integer lesson)
	{
		ArrayList<QstClass> qstlst = new ArrayList<QstClass>();
		switch (topic)
		{
			case 10:
				// lesson is compared by value after unboxing. Only 1 selects the first group, and
				// any other value, including 0 or 3, selects the second.
				if (lesson==1)
				{
					qstlst.add(new QstClass(1));
					qstlst.add(new QstClass(2));
					qstlst.add(new QstClass(3));
					qstlst.add(new QstClass(4));
				}
				else
				{
					qstlst.add(new QstClass(5));
					qstlst.add(new QstClass(6));
				}

				break;
			case 11:
				if (lesson==1)
				{
					qstlst.add(new QstClass(7));
					qstlst.add(new QstClass(8));
				}
				else
				{
					qstlst.add(new QstClass(9));
					qstlst.add(new QstClass(10));
					qstlst.add(new QstClass(11));
				}
				break;
			case 12:
				if (lesson==1)
				{
					qstlst.add(new QstClass(12));
					qstlst.add(new QstClass(13));
				}
				else
				{
					qstlst.add(new QstClass(14));
					qstlst.add(new QstClass(15));
					qstlst.add(new QstClass(16));
				}
				break;
			case 13:
				if (lesson==1)
				{
					qstlst.add(new QstClass(17));
					qstlst.add(new QstClass(18));
					qstlst.add(new QstClass(19));
				}
				else
				{
					qstlst.add(new QstClass(20));
					qstlst.add(new QstClass(21));
					qstlst.add(new QstClass(22));
				}
				break;
			case 14:
				if (lesson==1)
				{
					qstlst.add(new QstClass(23));
					qstlst.add(new QstClass(24));
					qstlst.add(new QstClass(25));
				}
				else
				{
					qstlst.add(new QstClass(26));
					qstlst.add(new QstClass(27));
					qstlst.add(new QstClass(28));
				}
				break;
			case 15:
				if (lesson==1)
				{
					qstlst.add(new QstClass(29));
					qstlst.add(new QstClass(30));
					qstlst.add(new QstClass(31));
				}
				else
				{
					qstlst.add(new QstClass(32));
					qstlst.add(new QstClass(33));
					qstlst.add(new QstClass(34));
				}
				break;
			case 16:

				if (lesson==1)
				{
					qstlst.add(new QstClass(35));
					qstlst.add(new QstClass(36));
					qstlst.add(new QstClass(37));
				}
				else
				{
					qstlst.add(new QstClass(38));
					qstlst.add(new QstClass(39));
					qstlst.add(new QstClass(40));
					qstlst.add(new QstClass(41));
				}
				break;
			case 17:
				if (lesson==1)
				{
					qstlst.add(new QstClass(42));
					qstlst.add(new QstClass(43));
					qstlst.add(new QstClass(44));
				}
				else
				{
					qstlst.add(new QstClass(45));
					qstlst.add(new QstClass(46));
					qstlst.add(new QstClass(47));
				}
				break;
			case 18:
				if (lesson==1)
				{
					qstlst.add(new QstClass(48));
					qstlst.add(new QstClass(49));
					qstlst.add(new QstClass(50));
				}
				else
				{
					qstlst.add(new QstClass(51));
					qstlst.add(new QstClass(52));
					qstlst.add(new QstClass(53));
				}
				break;
			// Topics 19 and 20 return the same questions whatever the lesson is.
			case 19:
				qstlst.add(new QstClass(54));
					qstlst.add(new QstClass(55));
					qstlst.add(new QstClass(56));
				break;
			case 20:
				qstlst.add(new QstClass(57));
					qstlst.add(new QstClass(58));
				break;
			case 21:
				if (lesson==1)
				{
					qstlst.add(new QstClass(59));
				}
				else
				{
					qstlst.add(new QstClass(60));
				}
				break;
			case 22:
				if (lesson==1)
				{
					qstlst.add(new QstClass(61));
				}
				else
				{
					qstlst.add(new QstClass(62));
				}
				break;
		}
		return qstlst;
	}

	/**
	 * Opens a chooser to send comnt as the body of a mail with a fixed recipient and subject. If
	 * no app can handle it, it shows a toast instead.
	 */
	public void sendemail(Context ctx,String comnt) {
		String[] emails={"feedback@example.com",};
		Intent i = new Intent(Intent.ACTION_SEND);  
		// The message/rfc822 type narrows the chooser to apps that handle mail messages.
		i.setType("message/rfc822");
		i.putExtra(Intent.EXTRA_EMAIL, emails);
		i.putExtra(Intent.EXTRA_SUBJECT, "About Improve speaking app");
		i.putExtra(Intent.EXTRA_TEXT   , comnt);
		
		
		try {
			// createChooser makes the system list matching apps. When none exists, startActivity
			// throws ActivityNotFoundException, which the catch below turns into a toast.
			ctx.startActivity(Intent.createChooser(i, "Send mail..."));
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(ctx, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
		}
	}
}
