/*
 * Static helpers that convert dates between java.util.Date, the java.sql types and strings in
 * several layouts, and that move dates by calendar days or by working days. The string conversions
 * build a new SimpleDateFormat on each call, so no formatter object is shared between threads, and
 * almost all of them fix that formatter to the "ECT" zone. The parsers follow one scheme: blank
 * input gives null; otherwise a strict parse runs first, then a lenient retry whose result is kept
 * only if formatting it reproduces the input exactly. Working-day arithmetic is passed to
 * ImpostaDate, and getTomorrowWithHour is built on it.
 */
package mnp.utility;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateUtils { 
    /**
     * aggiunge giorni lavorativi ad una data
     * @param dataRicezione
     * @param giorni
     * @return
     */
    public static String aggiungiGiorniLavorativi(String dataRicezione, int giorni) throws Exception
    {
        // The string is passed to ImpostaDate unchanged, so the accepted format and which days are
        // skipped are decided there.
        ImpostaDate id = new ImpostaDate();
        return id.aggiungiGiorni(dataRicezione,giorni);
    }
    
    
    /**
     * aggiunge giorni solari ad una data
     * (oppure li detrae se numGiorni < 0)
     * @param inputDate
     * @param numGiorni
     * @return
     */
    public static String aggiungiGiorniSolari(String inputDate, int numGiorni) throws Exception {
    	
    	// The input must be yyyy-MM-dd. It is parsed in ECT, shifted in a Europe/Rome calendar and
    	// formatted back through toString in ECT. Calendar.add carries over into months and years:
    	// "2024-01-30" plus 3 gives "2024-02-02", and a negative count moves backwards. A blank
    	// input makes toDate return null, setTime then throws, and the exception is printed and
    	// rethrown.
    	try
		{
			Date data=toDate(inputDate,"yyyy-MM-dd");
			TimeZone tz = TimeZone.getTimeZone("Europe/Rome");
	    	Calendar calendar = new GregorianCalendar(tz);
	    	calendar.setTime(data);
	    	calendar.add(Calendar.DATE, numGiorni);
	    	return toString(calendar.getTime());
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			throw ex;
		}
    }
    
    
    /**
     * aggiunge giorni solari ad una data
     * (oppure li detrae se numGiorni < 0)
     * @param inputDate
     * @param numGiorni
     * @return
     */
    public static java.util.Date aggiungiGiorniSolari(java.util.Date inputDate, int numGiorni) throws Exception {
        // Goes through a yyyy-MM-dd string both ways, so the time of day is dropped and the result
        // is midnight ECT of the shifted day. A null date becomes "" and fails in the same way as
        // a blank string.
        return toDate(aggiungiGiorniSolari(toString(inputDate), numGiorni), "yyyy-MM-dd");
    }
    /**
     * areEqual
     * @param data1 Date
     * @param data2 Date
     * @return boolean
     */
    public static boolean areEqual(java.util.Date data1, java.util.Date data2) {

        // The same reference, including both being null, counts as equal. Otherwise Date.equals
        // compares the millisecond values.
        if (data1 == data2) {
            return true;
        }

        if (data1 == null) {
            return false;
        }

        if (data2 == null) {
            return false;
        }

        return data1.equals(data2);

    }
    
    /**
     * date2Timestamp
     * @param du Date
     * @return Timestamp
     */
    public static Timestamp date2Timestamp(Date du) {
        if (du == null) {
            return null;
        } else {
            // The Calendar round trip keeps the same millisecond value, so the Timestamp holds
            // exactly the instant in du.
            Calendar cal = Calendar.getInstance();
            cal.setTime(du);
            Timestamp ds = new Timestamp(cal.getTime().getTime());
            return ds;
        }
    }
    
    /**
     * date2sqlDate
     * @param du Date
     * @return java.sql.Date
     */
    public static java.sql.Date date2sqlDate(Date du) {
        if (du == null) {
            return null;
        } else {
            Calendar cal = Calendar.getInstance();
            cal.setTime(du);
            // The whole millisecond value is passed on, so the time of day inside du is kept in
            // the java.sql.Date and not cut to midnight.
            java.sql.Date ds = new java.sql.Date(cal.getTime().getTime());
            return ds;
        }
    }
    
    
    /**
     * getCurrentNomeFileStringDate
     * @return String
     */
    public static String getCurrentNomeFileStringDate() {
        // For example, 2024-05-06 14:03:09 becomes "20240506140309". Both halves come from the
        // same instant.
        Date d = new Date();
        return DateUtils.toStringFileName(d) + DateUtils.getHourMinSecFileName(d);
    }
    
    /**
     * getCurrentStringDate
     * @return String
     */
    public static String getCurrentStringDate() {
    	Date d = new Date();
    	// Builds a quoted SQL text fragment of the current ECT date and time followed by a
    	// database format mask. Example: "'2024-05-06 14:03:09', 'yyyy-MM-dd HH24:mi:ss'". Both
    	// parts are built from the same instant d.
    	return ("'" + DateUtils.toString(d) + " " + DateUtils.getHourMinSec(d) + "'"+", 'yyyy-MM-dd HH24:mi:ss'");
    }
    
    
    /**
     * getCurrentStringDateEstesa
     * @return String
     */
    public static String getCurrentStringDateEstesa() {
    	Date d = new Date();
    	// Gives text such as "06 May 2024 14:03:09". No locale is passed, so the month
    	// abbreviation follows the JVM default locale.
    	return (DateUtils.toStringEstesa(d) + " " + DateUtils.getHourMinSec(d) );
    }
    
    /**
     * getCurrentSysDate
     * @param zeroHour boolean
     * @return Date
     */
    public static Date getCurrentSysDate(boolean zeroHour) {
        Date d = new Date();
        // With zeroHour set, the current instant is moved back to midnight through zeroHour.
        // Otherwise the full current time is returned.
        if (zeroHour && d != null) {
            return zeroHour(d);
        }
        return d;
    }
    
    /**
     * getDateTime
     * @param r ResultSet
     * @param field String
     * @return Date
     * @throws SQLException
     */
    public static Date getDateTime(ResultSet r, String field) throws SQLException {
    	// The driver must return a java.util.Date subclass for this column, such as a Timestamp or
    	// a java.sql.Date. Any other type throws ClassCastException, and SQL NULL gives null.
    	return (Date)r.getObject(field);
    }
    
    /**
     * getHour
     * @param d Date
     * @return String
     */
    public static String getHour(Date d)
    {
        if(d == null) {return "";}

        // Uses a 24-hour clock in ECT, so 14:03 stays "14:03". A null date gives "".
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone("ECT"));

        return sdf.format(d);
    }

    
    
    /**
     * getHourMinSec
     * @param d Date
     * @return String
     */
    public static String getHourMinSec(Date d) {
        if (d == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("ECT"));

        return sdf.format(d);
    }
    
    
    /**
     * getHourMinSecFileName
     * @param d Date
     * @return String
     */
    public static String getHourMinSecFileName(Date d) {
        if (d == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss");
        sdf.setTimeZone(TimeZone.getTimeZone("ECT"));

        return sdf.format(d);
    }
    
    /**
     * getTodayWithHour
     * @param ora String
     * @return Date
     */
    public static Date getTodayWithHour(String ora) throws Exception
    {
    	try
		{
    		// Joins today's ECT date, as yyyy-MM-dd, with ora and parses the result with
    		// toDateHourBis. Example: "08:30:00" gives today at 08:30 ECT. ora must include
    		// seconds: a value like "08:30" fails both the strict and the lenient parse, and the
    		// exception is rethrown.
    		Date data_odierna=new Date();
        	String data=toString(data_odierna);
        	String data_ora=data+" "+ora;
        	Date oggi_vero=toDateHourBis(data_ora);
        	return oggi_vero;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			throw ex;
		}
    }
    
    
    /**
     * getTomorrowWithHour
     * @param ora String
     * @return Date
     */
    public static Date getTomorrowWithHour(String ora) throws Exception
    {	
    	try
		{
    		Date data_odierna=new Date();
        	String data=toString(data_odierna);
        	// The date moves forward through aggiungiGiorniLavorativi, so ImpostaDate decides
        	// which day counts as the next one. The ora string is then joined as in
        	// getTodayWithHour.
        	String domani=aggiungiGiorniLavorativi(data,1);
        	String data_ora=domani+" "+ora;
        	Date domani_vero=toDateHourBis(data_ora);
        	return domani_vero;
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			throw ex;
		}
    }
    
    
    
    /**
    * getYear
    * @param d Date
    * @return String
    */
   public static String getYear(Date d)
   {
       if(d == null) {return "";}

       // Four-digit year in ECT. Near midnight on New Year's Eve it can differ from the year in
       // the JVM default zone.
       SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
       sdf.setTimeZone(TimeZone.getTimeZone("ECT"));

       return sdf.format(d);
   }
    
    /**
     * sqlDate2date
     * @param sqlData java.sql.Date
     * @return Date
     */
    public static Date sqlDate2date(java.sql.Date sqlData) {
        if (sqlData == null) {
            return null;
        } else {
            Date date = new Date(sqlData.getTime());
            return date;
        }
    }
    
    
    /**
     * standardDateFormat
     * @param d String
     * @return String
     */
    public static String standardDateFormat(String d) throws Exception {
        // Converts a dd/MM/yyyy string to yyyy-MM-dd HH:mm:ss at midnight ECT: "06/05/2024"
        // becomes "2024-05-06 00:00:00". A null input returns "" at once, and a blank one also
        // ends as "" because toDate gives null.
        if (d == null) {
            return "";
        }

        return toStringStandard(toDate(d));
    }
    
    
    /**
     * stringToDate
     * @param d String
     * @return Date
     */
    public static Date stringToDate(String d) throws Exception {
        if (d == null || d.trim().length() == 0) {
            return null;
        }
        // Uses the same parse scheme as toDate, but for the year-first layout yyyy-MM-dd.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("ECT"));
        Date data = null;

        try {
            sdf.setLenient(false);
            data = sdf.parse(d);
        }
        catch (ParseException pEx) {
            sdf.setLenient(true);
            data = sdf.parse(d);
            String tempStr = sdf.format(data);

            if (!d.equals(tempStr)) {
                throw pEx;
            }

        }
        if (data == null) {
            throw new Exception("Formato della data non valido");
        }
        return data;
    }
    
    /**
     * timestamp2date
     * @param sqlTimeStamp Timestamp
     * @return Date
     */
    public static Date timestamp2date(Timestamp sqlTimeStamp) {
        if (sqlTimeStamp == null) {
            return null;
        } else {
            // Timestamp.getTime includes whole milliseconds only, so any finer nanosecond part is
            // lost in the plain Date.
            Date date = new Date(sqlTimeStamp.getTime());
            return date;
        }
    }
    
    
    /**
     * toDate
     * @param d String
     * @return Date
     */
    public static Date toDate(String d) throws Exception {
        if (d == null || d.trim().length() == 0) {
            return null;
        }
        // Example for dd/MM/yyyy: the strict parse rejects "31/02/2024". The lenient retry rolls
        // it over to 2 March, which formats as "02/03/2024". That differs from the input, so the
        // original ParseException is thrown. The retry's own parse can also throw, and that
        // exception escapes as it is.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setTimeZone(TimeZone.getTimeZone("ECT"));
        Date data = null;

        try {
            sdf.setLenient(false);
            data = sdf.parse(d);
        }
        catch (ParseException pEx) {
            sdf.setLenient(true);
            data = sdf.parse(d);
            String tempStr = sdf.format(data);

            if (!d.equals(tempStr)) {
                throw pEx;
            }

        }
        if (data == null) {
            throw new Exception("Formato della data non valido");
        }
        return data;
    }
    
    
    
    /**
     * toDate
     * @param d String
     * @param format String
     * @return Date
     */
    public static Date toDate(String d, String format) throws Exception {
        if (d == null || d.trim().length() == 0) {
            return null;
        }
        // Any SimpleDateFormat pattern is accepted. An invalid pattern makes the constructor throw
        // IllegalArgumentException before any parsing starts. The lenient round-trip check uses
        // the same pattern, so the input must match it character for character.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        sdf.setTimeZone(TimeZone.getTimeZone("ECT"));
        Date data = null;

        try {
            sdf.setLenient(false);
            data = sdf.parse(d);
        }
        catch (ParseException pEx) {
            sdf.setLenient(true);
            data = sdf.parse(d);
            String tempStr = sdf.format(data);

            if (!d.equals(tempStr)) {
                throw pEx;
            }

        }
        if (data == null) {
            throw new Exception("Formato della data non valido");
        }
        return data;
    }
    
    
    /**
     * toDateHour
     * @param d String
     * @return Date
     */
    public static Date toDateHour(String d) throws Exception {
        if (d == null || d.trim().length() == 0) {
            return null;
        }
        // Input of ten characters or fewer after trimming is treated as a date alone and gets
        // midnight appended: "06/05/2024" becomes "06/05/2024 00:00:00".
        if (d.trim().length() <= 10) {
            d += " 00:00:00";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("ECT"));
        Date data = null;

        try {
            sdf.setLenient(false);
            data = sdf.parse(d);
        }
        catch (ParseException pEx) {
            sdf.setLenient(true);
            data = sdf.parse(d);
            String tempStr = sdf.format(data);

            if (!d.equals(tempStr)) {
                throw pEx;
            }

        }
        if (data == null) {
            throw new Exception("Formato della data non valido");
        }
        return data;
    }
    
    
    /**
     * toDateHourBis
     * @param d String
     * @return Date
     */
    public static Date toDateHourBis(String d) throws Exception {
        if (d == null || d.trim().length() == 0) {
            return null;
        }
        // Same padding as toDateHour, but with the year first: "2024-05-06" becomes "2024-05-06
        // 00:00:00" before parsing.
        if (d.trim().length() <= 10) {
            d += " 00:00:00";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("ECT"));
        Date data = null;

        try {
            sdf.setLenient(false);
            data = sdf.parse(d);
        }
        catch (ParseException pEx) {
            sdf.setLenient(true);
            data = sdf.parse(d);
            String tempStr = sdf.format(data);

            if (!d.equals(tempStr)) {
                throw pEx;
            }

        }
        if (data == null) {
            throw new Exception("Formato della data non valido");
        }
        return data;
    }
    
    
    /**
     * toItalianString
     * @param sData String
     * @return String
     */
    public static String toItalianString(String sData) throws Exception {
        String sNewData = "";
        if (sData != null && !sData.equals("")) {
            String sAnno = "";
            String sMese = "";
            String sGior = "";
            // Reads fixed positions and assumes year-first text with separators at indexes 4 and
            // 7. Anything after index 10 is dropped: "2024-05-06 10:00" becomes "06/05/2024".
            // Input shorter than ten characters throws StringIndexOutOfBoundsException.
            sAnno = sData.substring(0, 4);
            sMese = sData.substring(5, 7);
            sGior = sData.substring(8, 10);

            sNewData = sGior + "/" + sMese + "/" + sAnno;
            return sNewData;
        } else {
            return sNewData;
        }

    }
    
    
    /**
     * toItalianStringHour
     * @param sData String
     * @return String
     */
    public static String toItalianStringHour(String sData) throws Exception {
        String sNewData = "";
        if (sData != null && !sData.equals("")) {
            String sAnno = "";
            String sMese = "";
            String sGior = "";
            String sOra = "";
        	// The position of the first separator picks the layout. At index 4 the input is
        	// year-first. At any other index, day and month are swapped only when the second field
        	// is more than 12. For example, "03/15/2024 10:00" becomes "15/03/2024 10:00"; otherwise
        	// the input is returned unchanged.
        	int indice = sData.indexOf('-');
        	if (indice < 0)
        		indice = sData.indexOf('/');
        	if (indice < 0)
        		return sNewData;
        	else
        	{
        		if (indice == 4)
        		{
        			// In the year-first layout, everything from index 11 on is copied as the time
        			// part, so the input must be at least eleven characters long.
        			sAnno = sData.substring(0, 4);
        			sMese = sData.substring(5, 7);
        			sGior = sData.substring(8, 10);
        			sOra=sData.substring(11);
        			sNewData = sGior + "/" + sMese + "/" + sAnno+" "+sOra;
        		}
        		else
        		{
                	// Here the month is everything before the separator, the day is always the two
                	// characters after it and the year the four after that. A day that is not
                	// numeric makes Integer.parseInt throw NumberFormatException.
                	sMese = sData.substring(0,indice);
                	sGior = sData.substring(indice+1,indice+3);
                	sAnno = sData.substring(indice+4,indice+8);
                	sOra=sData.substring(indice+9);
            		if (Integer.parseInt(sGior) > 12) 
            			sNewData = sGior+"/"+sMese+"/"+sAnno+" "+sOra;
            		else
            			sNewData = sData;
        		}
        		return sNewData;
        	}
        } else {
            return sNewData;
        }    
    }
    
    
    /**
     * toStringBis
     * @param d Date
     * @return String
     */
    public static String toStringBis(Date d) {
        if (d == null) {
            return "";
        }

        // Gives the same yyyy-MM-dd HH:mm:ss text as toStringStandard, which is the layout
        // toDateHourBis parses.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        TimeZone tz = TimeZone.getTimeZone("ECT");

        if (tz != null) {
            sdf.setTimeZone(tz);
        }

        return sdf.format(d);
    }
    
    /**
     * toStringEstesa
     * @param d Date
     * @return String
     */
    public static String toStringEstesa(Date d) {
        if (d == null) {
            return "";
        }

        // No locale is passed, so the month abbreviation depends on the JVM default locale.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");

        TimeZone tz = TimeZone.getTimeZone("ECT");

        if (tz != null) {
            sdf.setTimeZone(tz);
        }

        return sdf.format(d);
    }
    
    
    /**
     * toStringFileName
     * @param d Date
     * @return String
     */
    public static String toStringFileName(Date d) {
        if (d == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        TimeZone tz = TimeZone.getTimeZone("ECT");

        if (tz != null) {
            sdf.setTimeZone(tz);
        }

        return sdf.format(d);
    }
    
    
    /**
     * toStringHour
     * @param d Date
     * @return String
     */
    public static String toStringHour(Date d)
    {
        if(d == null) {return "";}

        // Produces the exact layout toDateHour parses, so a date passed through this method and
        // back keeps its value to the second.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("ECT"));

        return sdf.format(d);
    }
    
    
    /**
     * toStringStandard
     * @param d Date
     * @return String
     */
    public static String toStringStandard(Date d) {
        if (d == null) {
            return "";
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        sdf.setTimeZone(TimeZone.getTimeZone("ECT"));

        return sdf.format(d);
    }
    
    
    /**
     * toString
     * @param d Date
     * @return String
     */
    public static String toString(Date d) {
        if (d == null) {
            return "";
        }

        // The yyyy-MM-dd text that aggiungiGiorniSolari, getTodayWithHour and getTomorrowWithHour
        // build on.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        TimeZone tz = TimeZone.getTimeZone("ECT");

        if (tz != null) {
            sdf.setTimeZone(tz);
        }

        return sdf.format(d);
    }
    
    
    /**
     * toString
     * @param d Date
     * @param format String
     * @return String
     */
    public static String toString(Date d, String format) {
        if (d == null) {
            return "";
        }

        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        TimeZone tz = TimeZone.getTimeZone("ECT");

        if (tz != null) {
            sdf.setTimeZone(tz);
        }

        return sdf.format(d);
    }
    
    
    
    /**
     * toTimestamp
     * @param s String
     * @return Timestamp
     */
    public static Timestamp toTimestamp(String s) throws Exception
    {
    	// s must be dd/MM/yyyy, and the result is midnight ECT of that day. A null or blank s
    	// gives null, because toDate returns null and date2Timestamp passes it through.
    	return DateUtils.date2Timestamp(toDate(s));
    }


    
    /**
     * troncaOra
     * @return String
     */
    public static String troncaOra(String sData) throws Exception {
        String sNewData = "";
        if (sData != null && !sData.equals("")) {
            // Keeps the text before the first space: "2024-05-06 10:00" becomes "2024-05-06". With
            // no space, indexOf returns -1 and substring throws StringIndexOutOfBoundsException.
            sNewData = sData.substring(0, sData.indexOf(" "));
            return sNewData;
        } else {
            return sNewData;
        }
    }
    
    
    /**
     * zeroHour
     * @param d Date
     * @return Date
     */
    public static Date zeroHour(Date d) {
        // Uses the JVM default time zone, not "ECT", so midnight here can differ from the day
        // boundary used by the formatters. Milliseconds are cleared too.
        if(d == null) {return null;}

        // The Calendar works on its own copy of the time, so d is not changed and a new Date is
        // returned.
        Calendar cal = Calendar.getInstance();
        cal.setTime(d);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}
