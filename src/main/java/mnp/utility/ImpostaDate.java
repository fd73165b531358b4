package mnp.utility;

import java.util.Calendar;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;

/**
 * Date helpers on strings in "yyyy-MM-dd" form. Each method reads year, month and day from fixed
 * positions 0-4, 5-7 and 8-10, so the input needs zero-padded fields. The result uses the same
 * layout.
 */
public class ImpostaDate {
  /**
   * Metodo che aggiunge i giorni lavorativi a quelli ricevuti.
   *
   * @param   dataIniziale     una <code>String</code> contenente la data di riferimento.
   * @param   numberDay     un <code>int</code> contenente i giorni lavorativi da aggiungere.
   * @return Una <code>String</code> contenente la data incrementata.
   */
  public String addWorkingDay(String dataIniziale, int numberDay){
    int year=0;
    int day=0;
    int month=0;
    year = Integer.parseInt(dataIniziale.substring(0,4));
    month = Integer.parseInt(dataIniziale.substring(5,7));
    // Calendar months are zero-based, so "04" becomes 3 (April). The output adds 1 back.
    month -= 1;
    day = Integer.parseInt(dataIniziale.substring(8,10));
    GregorianCalendar cal = new GregorianCalendar(year,month,day);

    // si incrementa la data a seconda dei giorni da aggiungere; se la data che ottengo è festiva
    // aggiungo un altro giorno ...

    for (int i=0;i<numberDay;){
    cal.add(Calendar.DAY_OF_YEAR,1);
    if(isFestivity(cal)==false)
      i++;
    }
    String strYear =""+cal.get(Calendar.YEAR);
    String strMonth =""+(cal.get(Calendar.MONTH)+1);
    String strDay =""+cal.get(Calendar.DATE);
    if (strMonth.length()==1)strMonth="0"+strMonth;
    if (strDay.length()==1)strDay="0"+strDay;
    return ""+strYear+"-"+strMonth+"-"+strDay;
    }

  /**
   * Incrementa o decrementa i giorni lavorativi ricevuti alla data di riferimento;
   * giorni negativi vengono sottratti.
   *
   * @param   data   una <code>String</code> contenente la data di riferimento.
   * @param   giorni     un <code>int</code> contenente i giorni lavorativi da aggiungere.
   * @return Una <code>String</code> contenente la data incrementata.
   */

  public String aggiungiGiorni(String data, int giorni) {

    int year=0;
    int day=0;
    int month=0;
    year = Integer.parseInt(data.substring(0,4));
    month = Integer.parseInt(data.substring(5,7));
    month -= 1;
    day = Integer.parseInt(data.substring(8,10));
    GregorianCalendar cal = new GregorianCalendar(year,month,day);

    // Zero falls into the else branch, where conta starts at 0 and the input date is returned
    // unchanged.
    if(giorni>0){
      int conta = 0;

      while(conta < giorni){
        cal.add(Calendar.DATE, 1);

        if(this.isFestivity(cal) == false){
          conta++;
        }
      }
    }
    else{
      int conta = -giorni;

      while(conta>0){
        cal.add(Calendar.DATE, -1);

        if(this.isFestivity(cal) == false){
          conta--;
        }
      }
    }
    String mese = ""+(cal.get(Calendar.MONTH)+1);
    if(mese.length()==1)
      mese = "0"+mese;

    String giorno = ""+cal.get(Calendar.DATE);
    if(giorno.length()==1)
      giorno = "0"+giorno;

    String dat = ""+cal.get(Calendar.YEAR)+"-"+mese+"-"+giorno;

    return dat;
  }

  /**
   * Restituisce <code>false</code> se la data di cut over supera di oltre 10 giorni
   * la data di richiesta, <code>true</code> altrimenti.
   *
   * @param   cutOver   una <code>String</code> contenente la data di cut over.
   * @param   richiestaOp   una <code>String</code> contenente la data di richiesta.
   * @return l'esito del confronto.
   */
  public static boolean confronto(String cutOver, String richiestaOp) {

    boolean tempo = true;
    int year=0;
    int day=0;
    int month=0;
    year = Integer.parseInt(cutOver.substring(0,4));
    month = Integer.parseInt(cutOver.substring(5,7));
    month -= 1;
    day = Integer.parseInt(cutOver.substring(8,10));
    GregorianCalendar cal = new GregorianCalendar(year,month,day);

    int year1=0;
    int day1=0;
    int month1=0;
    year1 = Integer.parseInt(richiestaOp.substring(0,4));
    month1 = Integer.parseInt(richiestaOp.substring(5,7));
    month1-=1;
    day1 = Integer.parseInt(richiestaOp.substring(8,10));
    GregorianCalendar cal1 = new GregorianCalendar(year1,month1,day1);

    // cut over dal secondo mese successivo alla richiesta in poi: oltre 10 giorni
    if(!cal.before(new GregorianCalendar(year1,month1+2,1))){
      tempo = false;
    }
    else if(month==month1){
      // A gap of exactly 10 matches neither test, so tempo keeps its initial true.
      if((day-day1)<10){
        tempo = true;
      }
      if((day-day1)>10){
        tempo = false;
      }
    }
    else{
      if((month1== Calendar.APRIL)||(month1== Calendar.JUNE)||(month1== Calendar.NOVEMBER)||(month1== Calendar.SEPTEMBER)){
        // Days left in the request month plus the cut-over day. For a request on 25 April and a
        // cut-over on 3 May, this gives 30-25+3 = 8, which is under 10, so the result is true.
        int temp = 30-day1;
        if((temp+day)<10){
          tempo = true;
        }
        if((temp+day)>10){
          tempo = false;
        }
      }
      else{
        if(month1 == Calendar.FEBRUARY){
          // The actual maximum gives 29 in leap years and 28 otherwise.
          int temp = cal1.getActualMaximum(Calendar.DAY_OF_MONTH)-day1;
          if((temp+day)<10){
            tempo = true;
          }
          if((temp+day)>10){
            tempo = false;
          }
        }
        else{
          int temp = 31-day1;
          if((temp+day)<10){
            tempo = true;
          }
          if((temp+day)>10){
            tempo = false;
          }
        }
      }
    }
    return tempo;
  }

  /**
   * Metodo privato che calcola, con il calcolo perpetuo di Gauss, il giorno dell'anno
   * della data ricevuta in cui cade il lunedì di Pasqua.
   *
   * @param   gc     un <code>GregorianCalendar</code> contenente la data di riferimento.
   * @return il giorno dell'anno del lunedì di Pasqua.
   */
  private int getFestivitaPasquale(GregorianCalendar gc){
    double A=gc.get(Calendar.YEAR);
    double bisest=0;
    if ((((A % 4)==0) && ((A % 100)!=0)) || ((A % 400)==0)) bisest=1;
    double n=(A % 19);  //n#=A# MOD 19
    double c=Math.floor(A / 100);  //c#=INT(A#/100)
    double u=(A % 100);  //u#=A# MOD 100
    double s=Math.floor(c / 4);  //s#=INT(c#/4)
    double t=(c % 4);  //t#=c# MOD 4
    double p=Math.floor((c+8)/25);  //p#=INT((c#+8)/25)
    double q=Math.floor((c-p+1)/3);  //q#=INT((c#-p#+1)/3)
    double e=((19*n)+c-s-q+15) % 30;  //e#=((19*n#)+c#-s#-q#+15) MOD 30
    double b=Math.floor(u / 4);  //b#=INT(u#/4)
    double d=(u % 4);  //d#=u# MOD 4

    // l#=(32+(2*t#)+(2*b#)-e#-d#) MOD 7
    double l=(32+(2*t)+(2*b)-e-d) % 7;

    // h#=INT((n#+(11*e#)+(22*l#))/451)
    double h=Math.floor((n+(11*e)+(22*l))/451);

    //m#=INT((e#+l#-(7*h#)+114)/31)
    double m=Math.floor((e+l-(7*h)+114)/31);

    //j#=((e#+l#-(7*h#)+114) MOD 31) +1
    double j=((e+l-(7*h)+114) % 31);
    j=j+1;

    // This is the day of year of the last day of February: 59 in common years, 60 in leap years.
    // Adding the March day j, or 31+j for April, gives Easter Sunday's day of year. For Easter on
    // 31 March 2024 this gives 60+31 = 91, and the method returns 92 (1 April).
    double xpasqua=59+bisest;  // Capodanno ...ad uso interno

    if(m==3)
      xpasqua=xpasqua+j; // IF m#=3 THEN xpasqua#=xpasqua#+j#
    if (m==4)
      xpasqua=xpasqua+31+j;  //IF m#=4 THEN xpasqua#=xpasqua#+31+j#

	 double xcarnevale=xpasqua-49;
	 double xmartedigrasso=xpasqua-47;
	 double xceneri=xpasqua-46;
	 double xlunedidipasqua=xpasqua+1;
	 double xpalme=xpasqua-7;
	 double xascensione=xpasqua+39;
	 double xpentecoste=xpasqua+49;
	 double xtrinita=xpasqua+56;
	 double xcorpusdomini=xpasqua+60;
	 double hgiorno=0;

	// Only Easter Monday is returned. The other offsets above are not used.
	return (int) xlunedidipasqua;
  }


  /**
   * Metodo che restituisce vero o falso se la data ricevuta è una festività.
   *
   * @param   cal     un <code>GregorianCalendar</code> contenente la data di riferimento.
   * @return <code>true</code> se la data è festività, <code>false</code> altrimenti.
   */

  public boolean isFestivity(GregorianCalendar cal) {

    boolean isFestivity = false;
    int giorno = cal.get(Calendar.DATE);
    int mese = cal.get(Calendar.MONTH)+1;
     // The day-of-year comparison uses the year of cal itself, so Easter Monday is found for any
     // year.
     if(getFestivitaPasquale(cal)==cal.get(Calendar.DAY_OF_YEAR))
        isFestivity = true;
    // Each value is "SABATO", "DOMENICA" (case ignored) or a "day/month" pair. Weekends are
    // festive only when they appear here. A value without "/" or with non-numeric parts throws.
    Hashtable festivita = Resources.getAllFestivita();
    Enumeration keys = festivita.keys();
    while (keys.hasMoreElements()){
      String dataFestivita = (String)festivita.get(keys.nextElement());
      if (dataFestivita.equalsIgnoreCase("SABATO")){
        if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY){
          // Once set, the flag is never cleared, so one matching entry is enough. All entries are
          // still scanned.
          isFestivity = true;
        }
      } else if (dataFestivita.equalsIgnoreCase("DOMENICA")){
        if(cal.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY){
          isFestivity = true;
        }
      } else {
        int giornoFestivita = Integer.parseInt(dataFestivita.substring(0,dataFestivita.indexOf("/")));
        int meseFestivita = Integer.parseInt(dataFestivita.substring(dataFestivita.indexOf("/") + 1));
        if(giorno==giornoFestivita && mese==meseFestivita){
          isFestivity = true;
        }
      }
    }
    return isFestivity;
  }

  /**
   * Metodo che restituisce il primo giorno non festivo successivo alla data di riferimento.
   *
   * @param   cutOver   una <code>String</code> contenente la data di riferimento.
   * @return Una <code>String</code> contenente la data calcolata.
   */

  public String verificaManutenzioneProgrammata(String cutOver){

    int year=0;
    int day=0;
    int month=0;
    year = Integer.parseInt(cutOver.substring(0,4));
    month = Integer.parseInt(cutOver.substring(5,7));
    month -= 1;
    day = Integer.parseInt(cutOver.substring(8,10));
    GregorianCalendar cal = new GregorianCalendar(year,month,day);

    boolean isFestivity = false;
    // The do-while always moves at least one day, even when the start date is a working day.
    do {
          // si incrementa la data di un giorno; se la data che ottengo è festiva
          // aggiungo un altro giorno ...
          cal.add(Calendar.DATE, 1);
          isFestivity = this.isFestivity(cal);
      }
      while (isFestivity == true);
      String mese = ""+(cal.get(Calendar.MONTH)+1);
    if(mese.length()==1)
      mese = "0"+mese;

    String giorno = ""+cal.get(Calendar.DATE);
    if(giorno.length()==1)
      giorno = "0"+giorno;

    String dat = ""+cal.get(Calendar.YEAR)+"-"+mese+"-"+giorno;
    return dat;
  }

}
