/*
 * Exposes the application's settings as static getters over one Properties table, which is loaded
 * from the file named by the mnp_path_properties system property when the class is first
 * initialized. Each getter looks up one key, or a key built from its argument. It trims the value
 * and returns it as text, or converts it to a boolean, an int, a long, an int array, a Date or a
 * grouped table. Getters that go through Trim return null for a missing key. Getters that call
 * trim() directly, the numeric parsers and the yes/true comparisons without a null test throw
 * instead. Boolean flags also differ in their default for a missing key: some read as true, others
 * as false.
 */
package mnp.utility;

import java.io.FileInputStream;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

/**
 * Holds only static state and methods, so every caller shares the single table kept in props.
 */
public class Resources {

  /**
   * The loaded settings, read by every getter. init assigns a fresh empty table before reading the
   * file, so this is never null once class initialization has run. A file that failed to load
   * leaves the table empty, and nothing loads it again.
   */
  private static Properties props = null;
  /**
   * Path taken from the mnp_path_properties system property by init. It is used only for that one
   * load.
   */
  private static String propertiesPath=null;

  static {
	  // Runs once, when the class is first initialized, so the table is filled before any getter
	  // can run. Because init always assigns props, the null checks in the getters do not reload
	  // it afterward.
	  init();
  }

  /**
   * Private so that the class is reached only through its static methods.
   */
  private Resources() {
  }


  /**
   * Null-tolerant trim: returns the value without leading and trailing whitespace, or null when
   * the key was absent. This lets the getters that use it pass a missing setting through as null.
   */
  private static final String Trim(String valore) {
    if (valore != null)
      return valore.trim();
    else
      return null;
  }
  
  /**
   * Calls trim() on the raw lookup, so a missing alt_ftp_path key throws NullPointerException
   * instead of returning null.
   */
  public static String altFTPPath() {
	    if (props == null){ init(); }
		return props.getProperty("alt_ftp_path").trim();
	  }
  
  /**
   * Builds the key by prefixing the argument, so an argument of X reads APPO_X. Only the value
   * yes, in any letter case, gives true, and any other present text gives false. A missing key
   * leaves ret null, and the comparison then throws NullPointerException.
   */
  public static boolean getAPPO_NOTIF_CIRCE_OUT(String momento_flusso){
 
	  String ret = null;
	  if (props == null)  init();
	  ret = Trim(props.getProperty("APPO_" +momento_flusso));
	  if (ret.equalsIgnoreCase("yes")){
	    return true;
	  }
	  else { 
		  return false;
	   }
  }
  
  /**
   * Returned as trimmed text with no parsing, or null when the key is absent.
   */
  public static String getASAP_DELAY() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("ASAP_DELAY"));
	    return ret;
	  }
   
  public static String getASP_CESS_PREFIX_OUT() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("ASP_CESS_PREFIX_OUT"));
	    return ret;
	  }
  
  /**
   * Collects every setting whose trimmed name starts with FESTIVITA into a new table keyed by that
   * name. The prefix match is case-sensitive. Each call builds a fresh table, so changing it does
   * not touch props, and with no matching keys the table is empty.
   */
  public static Hashtable getAllFestivita() {
	  String key ;
	  Hashtable festivita = new Hashtable();
	  if (props == null)  init();	  
	  Enumeration keys = props.propertyNames();
	  while(keys.hasMoreElements()){
		  key=Trim((String)keys.nextElement());
		  if (key.startsWith("FESTIVITA")){
			  festivita.put(key, props.getProperty(key));
		  }
	  }	
	  return festivita;
  }
  
   /**
    * Parses the value as a decimal int. A missing or non-numeric value throws
    * NumberFormatException, which reaches the caller unchanged.
    */
   public static int getAttesaCessazionePorting() throws Exception {
 	    if (props == null)  init();	    
 	    String ret = Trim(props.getProperty("ATTESA_CESSAZIONE_PORTING"));
	    return Integer.parseInt(ret);
 	  }
  
   /**
    * Calls trim() directly, so this key must be present or the call throws NullPointerException.
    */
   public static String getBCK_PATH_FILE_SYNC_IN() {
		 if (props == null) {
			 init();
		 }
		 return props.getProperty("BCK_PATH_FILE_SYNC_IN").trim();
	 }
  
  public static String getBIT_UPDATE_VALID_PREFIX_IN() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("BIT_UPDATE_VALID_PREFIX_IN"));
	    return ret;
	  }
  
  /**
   * Defaults to true when the key is absent. When the key is present, only yes (any letter case)
   * gives true, so no or any other text gives false.
   */
  public static boolean getCANCELLAZIONE_FILES(){
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("CANCELLAZIONE_FILES"));
	    return ret==null?true:ret.equalsIgnoreCase("yes");
  }

  public static String getCCRM_VALID_PREFIX_IN() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("CCRM_VALID_PREFIX_IN"));
	    return ret;
	  }

  
    /**
     * Maps the numeric flow moment to one prefix key. Codes 5, 12 and 17 all read
     * CIRCE_NOTIF_PREFIX_OUT, while each of 6 to 11, 14 to 16 and 18 to 20 reads its own key. For
     * example, 8 returns the trimmed CIRCE_NOTIF_SCIVOLOVAL_PREFIX_OUT value.
     */
    public static String getCIRCE_NOTIF_PREFIX_OUT(int momento_flusso_circe){
    	if (props == null)  init();
    	String pref=null;
    	// il prefisso dipende dal momento del flusso CIRCE; per codici sconosciuti resta null
    	switch (momento_flusso_circe){
	    	case 5:
	    		pref=props.getProperty("CIRCE_NOTIF_PREFIX_OUT");
	    		break;
	    	case 6:
	    		pref=props.getProperty("CIRCE_NOTIF_VAL_PREFIX_OUT");
				break;
	    	case 7:
	    		pref=props.getProperty("CIRCE_NOTIF_ATT_PREFIX_OUT");
				break;
	    	case 8:
	    		pref=props.getProperty("CIRCE_NOTIF_SCIVOLOVAL_PREFIX_OUT");
				break;
	    	case 9:
	    		pref=props.getProperty("CIRCE_NOTIF_SCIVOLOATT_PREFIX_OUT");
				break;
			case 10:
	    		pref=props.getProperty("CIRCE_NOTIF_ANNULL_PREFIX_OUT");
				break;
			case 11:
	    		pref=props.getProperty("CIRCE_NOTIF_ANNULL_SCIVOLO_PREFIX_OUT");
				break;
			case 12:
	    		pref=props.getProperty("CIRCE_NOTIF_PREFIX_OUT");
				break;
			case 14:
	    		pref=props.getProperty("CIRCE_NOTIF_ANNULL_REC_OUT");
				break;
				
			case 15:
	    		pref=props.getProperty("CIRCE_NOTIF_RITARDO_SCIVOLO_OUT");
				break;
				
			case 16:
	    		pref=props.getProperty("CIRCE_NOTIF_SCARTI");
				break;
			case 17:
	    		pref=props.getProperty("CIRCE_NOTIF_PREFIX_OUT");
				break;
			case 18:
	    		pref=props.getProperty("CIRCE_DONOR_ANNULL_OUT_PREFIX_OUT");
				break;

			case 19:
	    		pref=props.getProperty("CIRCE_NOTIF_PREFIX_CESS_OUT_AOM");
				break;
			case 20:
	    		pref=props.getProperty("CIRCE_NOTIF_PREFIX_CESS_OUT_TIM");
				break;
			}				
    	
			// Trim passes a null pref through, so a mapped code whose key is missing from the file
			// also returns null.
			String ret = Trim(pref);
			return ret;
	  }



  public static String getCRMB_RETENTION_PREFIX_OUT() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("CRMB_RETENTION_PREFIX_OUT"));
	    return ret;
	  }
  
  public static String getCRMB_VALID_PREFIX_IN() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("CRMB_VALID_PREFIX_IN"));
	    return ret;
	  }
  
  public static String getCRMB_VALID_PREFIX_OUT() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("CRMB_VALID_PREFIX_OUT"));
	    return ret;
	  }
  
  /**
   * Returns the configured value as stored; no check is made here that the file exists.
   */
  public static String getCaCertFile() {
	 if (props == null){ init(); }
	 String ret=Trim(props.getProperty("SSL_CACERT_FILE"));
	 return ret;
  }  
  
  /**
   * Property lookups are case-sensitive, so the lowercase key capacita_giornaliera must be written
   * exactly this way in the file. The value is returned as text, not as a number.
   */
  public static String getCapacita() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("capacita_giornaliera"));
	    return ret;
	  }
  
  public static String getCapacitaRecipient() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("capacita_giornalieraRec"));
	    return ret;
	  }
  
  public static String getCertFile() {
	 if (props == null){ init(); }
	 String ret=Trim(props.getProperty("SSL_CERT_FILE"));
	 return ret;
  }  
  
  /**
   * Same rule as getCANCELLAZIONE_FILES: an absent key means true, and a present key is true only
   * for yes.
   */
  public static boolean getCheckAnnullamentoON(){
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("CHECK_ANNULLAMENTO_ON"));
	    return ret==null?true:ret.equalsIgnoreCase("yes");
  }

  
  public static String getDATA_SOURCE(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("DATA_SOURCE"));	  
	  return ret;
  }
  

  
  public static String getDPPS_VALID_PREFIX_OUT() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("DPPS_VALID_PREFIX_OUT"));
	    return ret;
	  }
  
  /*
   * recupero la data di inizio per l'utilizzo del nuovo processo ( i 5 giorni per il rientro in finestra)
   */
  public static Date getDataNuovoProcesso()throws Exception {
	    if (props == null)  init();	    
	    // The trimmed text, or null when the key is absent, goes to DateUtils.toDate as read. The
	    // declared throws Exception lets any failure from that conversion reach the caller.
	    String appo = Trim(props.getProperty("datainizioprocessocinquegiorni"));
	    Date result = DateUtils.toDate(appo);
	    return result;
	  }
 
  /**
   * Returned unparsed, as text; null when the key is absent.
   */
  public static String getDayLimitUpdateMovementDonor() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("DAY_LIMIT_UPDATE_MOVEMENT_DONOR"));
	    return ret;
	  }

  public static String getDayLimitUpdateMovementRecipient() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("DAY_LIMIT_UPDATE_MOVEMENT_RECIPIENT"));
	    return ret;
	  }

  public static String getESTENSIONE_FILE_DATI(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("ESTENSIONE_FILE_DATI"));
	  return ret;
  }

  public static String getESTENSIONE_FILE_DATI_CSV(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("ESTENSIONE_FILE_DATI_CSV"));
	  return ret;
  }

  public static String getESTENSIONE_FILE_SINCRONIZZAZIONE(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("ESTENSIONE_FILE_SINCRONIZZAZIONE"));
	  return ret;
  }

  /**
   * Returns a new table of connection settings for one destination, under the fixed names HOST,
   * USER, PWD, REMOTEDIR and IS_SFTP. The eight destinations BIT, ASP, DPPS, GSTM, SIMBA,
   * REPORT_FC, GISP and CCRM are matched case-insensitively. Each reads keys with the destination
   * appended directly, such as HOSTBIT, while REPORT_FC reads HOSTREPORTFC. Any other name falls
   * through to the generic branch at the end.
   */
  public static Properties getFTPSessionParams(String dest)
  {
    // Properties extends Hashtable, whose put rejects null values. Any key missing for the chosen
    // destination therefore makes this method throw NullPointerException rather than leave that
    // entry out.
    Properties FTPprops = new Properties();
    if (props == null)  init();
    // A null dest throws NullPointerException here, before any branch is chosen.
    if( dest.equalsIgnoreCase("BIT") )
    {
      FTPprops.put("HOST", Trim(props.getProperty("HOSTBIT")));
      FTPprops.put("USER", Trim(props.getProperty("USERBIT")));
      FTPprops.put("PWD", Trim(props.getProperty("PWDBIT")));
      FTPprops.put("REMOTEDIR", Trim(props.getProperty("REMOTEDIRBIT")));
      FTPprops.put("IS_SFTP", Trim(props.getProperty("SFTP_BIT")));

       }
    else
    if( dest.equalsIgnoreCase("ASP") )
    {
      FTPprops.put("HOST", Trim(props.getProperty("HOSTASP")));
      FTPprops.put("USER", Trim(props.getProperty("USERASP")));
      FTPprops.put("PWD", Trim(props.getProperty("PWDASP")));
      FTPprops.put("REMOTEDIR", Trim(props.getProperty("REMOTEDIRASP")));
      FTPprops.put("IS_SFTP", Trim(props.getProperty("SFTP_ASP")));

    }
    else
    if( dest.equalsIgnoreCase("DPPS") )
    {
      FTPprops.put("HOST", Trim(props.getProperty("HOSTDPPS")));
      FTPprops.put("USER", Trim(props.getProperty("USERDPPS")));
      FTPprops.put("PWD", Trim(props.getProperty("PWDDPPS")));
      FTPprops.put("REMOTEDIR", Trim(props.getProperty("REMOTEDIRDPPS")));
      FTPprops.put("IS_SFTP", Trim(props.getProperty("SFTP_DPPS")));

    }
    else
    if( dest.equalsIgnoreCase("GSTM") )
    {
      FTPprops.put("HOST", Trim(props.getProperty("HOSTGSTM")));
      FTPprops.put("USER", Trim(props.getProperty("USERGSTM")));
      FTPprops.put("PWD", Trim(props.getProperty("PWDGSTM")));
      FTPprops.put("REMOTEDIR", Trim(props.getProperty("REMOTEDIRGSTM")));
      FTPprops.put("IS_SFTP", Trim(props.getProperty("SFTP_GSTM")));

    }
    else
    if( dest.equalsIgnoreCase("SIMBA") )
    {
      FTPprops.put("HOST", Trim(props.getProperty("HOSTSIMBA")));
      FTPprops.put("USER", Trim(props.getProperty("USERSIMBA")));
      FTPprops.put("PWD", Trim(props.getProperty("PWDSIMBA")));
      FTPprops.put("REMOTEDIR", Trim(props.getProperty("REMOTEDIRSIMBA")));
      FTPprops.put("IS_SFTP", Trim(props.getProperty("SFTP_SIMBA")));

    }    
    else
    if( dest.equalsIgnoreCase("REPORT_FC") )
    {
      FTPprops.put("HOST", Trim(props.getProperty("HOSTREPORTFC")));
      FTPprops.put("USER", Trim(props.getProperty("USERREPORTFC")));
      FTPprops.put("PWD", Trim(props.getProperty("PWDREPORTFC")));
      FTPprops.put("REMOTEDIR", Trim(props.getProperty("REMOTEDIRREPORTFC")));
      FTPprops.put("IS_SFTP", Trim(props.getProperty("SFTP_REPORTFC")));

    }    
    else
    if( dest.equalsIgnoreCase("GISP") )
    {
      FTPprops.put("HOST", Trim(props.getProperty("HOSTGISP")));
      FTPprops.put("USER", Trim(props.getProperty("USERGISP")));
      FTPprops.put("PWD", Trim(props.getProperty("PWDGISP")));
      FTPprops.put("REMOTEDIR", Trim(props.getProperty("REMOTEDIRGISP")));
      FTPprops.put("IS_SFTP", Trim(props.getProperty("SFTP_GISP")));

    }
    else
    if( dest.equalsIgnoreCase("CCRM") )
    {
      FTPprops.put("HOST", Trim(props.getProperty("HOSTCCRM")));
      FTPprops.put("USER", Trim(props.getProperty("USERCCRM")));
      FTPprops.put("PWD", Trim(props.getProperty("PWDCCRM")));
      FTPprops.put("REMOTEDIR", Trim(props.getProperty("REMOTEDIRCCRM")));
      FTPprops.put("IS_SFTP", Trim(props.getProperty("SFTP_CCRM")));

    }
    else
    {
      // Generic branch: keys are built with an underscore and the argument exactly as passed, so a
      // dest of xyz reads HOST_xyz, USER_xyz and so on. Only this branch also fills
      // REMOTEBACKUPDIR, so that key is required here as well.
      FTPprops.put("HOST", Trim(props.getProperty("HOST_" + dest)));
      FTPprops.put("USER", Trim(props.getProperty("USER_" + dest)));
      FTPprops.put("PWD", Trim(props.getProperty("PWD_" + dest)));
      FTPprops.put("REMOTEDIR", Trim(props.getProperty("REMOTEDIR_" + dest)));
      FTPprops.put("REMOTEBACKUPDIR", Trim(props.getProperty("REMOTEBACKUPDIR_" + dest)));
      FTPprops.put("IS_SFTP", Trim(props.getProperty("SFTP_" + dest)));

      }
      return FTPprops;
    }

    /**
     * Returns the raw integer with no unit conversion, unlike getHttpTimeOut and
     * getMssEventTimerDelay. For a missing key, Integer.parseInt receives null and throws
     * NumberFormatException. The message is printed and the same exception is rethrown.
     */
    public static int getFTPTransactionTimeout() throws Exception {
      if (props == null)  init();
      String app =  Trim(props.getProperty("FTP_TRANSACTION_TIMEOUT"));
      int ret = 0;
      try{
        ret = Integer.parseInt(app);
      }
      catch (Exception ex){
        System.out.println("Proprieta' FTP TRANSACTION_TIMEOUT non presente");
        throw ex;
      }
     return ret;
  }
  
  public static String getFatt_Capacita() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("fattore_capacita_giornaliera"));
	    return ret;
	  }
  
  public static String getFatt_Capacita_Recipient() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("fattore_capacita_giornalieraRec"));
	    return ret;
	  }
  
  
  
  /**
   * Long.parseLong throws NumberFormatException, which is unchecked, for a missing or non-numeric
   * FtpInPeriod. Callers therefore get no compile-time warning about that failure.
   */
  public static long getFtpOnTimeEventPeriod(){
   if (props == null)  init();	    
   String appo =Trim(props.getProperty("FtpInPeriod"));
   return Long.parseLong(appo); 
  }
  
  public static String getGSTM_VALID_PREFIX_OUT() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("GSTM_VALID_PREFIX_OUT"));
	    return ret;
	  }
  
  public static String getGUIFileUploadDir() {
	  String path = null;
	  if (props == null)  init();
	  path = Trim(props.getProperty("GUIFileUploadDir"));
		return path;
	}
  
  public static String getHOSTPROXY()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("HOSTPROXY"));
    return ret;
  }
  
  /**
   * Reads a number of minutes and returns milliseconds: a value of 2 gives 2 * 1000 * 60 = 120000.
   * The product is computed in int, so values above 35791 overflow and wrap around.
   */
  public static int getHttpTimeOut() throws Exception {
	      if (props == null)  init();
	      String app =  Trim(props.getProperty("HTTP_TIMEOUT"));
	      int ret = 0;
	      try{
	        ret = Integer.parseInt(app);
	        ret = ret * 1000 *60;
	        return ret ;
	      }
	      catch (Exception ex){
	        // Printed for any parse failure, including non-numeric text, before the exception is
	        // rethrown unchanged.
	        System.out.println("Proprieta' HTTP_TIMEOUT non presente");
	        throw ex;
	      }
	      

  }
  
  /**
   * Unlike withSSL, a missing key reads as false here. Only true, in any letter case, enables the
   * flag; yes does not.
   */
  public static boolean getInternalHttpsFlag(){
	    if (props == null)  init();
	    String s = Trim(props.getProperty("INTERNAL_HTTPS_FLAG"));
	    if (s!=null && s.equalsIgnoreCase("true")) return true;
	    else return false;
	}
  
  /**
   * Same rule as getInternalHttpsFlag: an absent key or any text other than true gives false.
   */
  public static boolean getInternalProxyFlag(){
	    if (props == null)  init();
	    String s = Trim(props.getProperty("INTERNAL_PROXY_FLAG"));
	    if (s!=null && s.equalsIgnoreCase("true")) return true;
	    else return false;
	}
  
  public static String getInternalSenderURL(){
	    if (props == null)  init();
	    String url = Trim(props.getProperty("InternalSenderURL"));
	    return url;
	}
  
  /**
   * Same rule as getInternalHttpsFlag, applied to INTERNAL_SSL_FLAG.
   */
  public static boolean getInternalSslFlag(){
	    if (props == null)  init();
	    String s = Trim(props.getProperty("INTERNAL_SSL_FLAG"));
	    if (s!=null && s.equalsIgnoreCase("true")) return true;
	    else return false;
	}
  
  public static int getIntervalloReinvio() throws Exception{
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("INTERVALLO_REINVIO"));
	    // Plain Integer.parseInt with no logging; a missing or malformed value throws
	    // NumberFormatException to the caller.
	    return Integer.parseInt(ret);
	  }

  public static String getKeyFile() {
	 if (props == null){ init(); }
	 String ret=Trim(props.getProperty("SSL_KEY_FILE"));
	 return ret;
  }  

  public static String getKeyStore() {
	 if (props == null){ init(); }
	 String ret=Trim(props.getProperty("SSL_KEYSTORE"));
	 return ret;
  }  
  
  
  public static String getLogPath()
  {
    String logPath = null;

    if (props == null) { init(); }
    logPath = Trim(props.getProperty("LOG_PATH"));

    return logPath;
  }

  /**
   * Has no throws clause, yet Integer.parseInt still throws an unchecked NumberFormatException
   * when MaxRedelivery is missing or not a number.
   */
  public static int getMaxRedelivery()
  {
    String param = null;

    if (props == null) { init(); }
    param = Trim(props.getProperty("MaxRedelivery"));

    int ret = Integer.parseInt(param);

    return ret;
  }
  
  /**
   * Like getHttpTimeOut, converts minutes to milliseconds: 5 becomes 300000. The same int overflow
   * applies above 35791.
   */
  public static int getMssEventTimerDelay() throws Exception {
      if (props == null)  init();	      
      String app =  Trim(props.getProperty("MSS_EVENT_TIMER_DELAY"));
      int ret = 0;
      try{
        ret = Integer.parseInt(app);
        ret = ret*1000*60 ;
        return ret ;
      }
      catch (Exception ex){
        System.out.println("Proprieta' MSS_EVENT_TIMER_DELAY non presente");
        throw ex;
      }

  }
  
  /**
   * The opposite default to getCANCELLAZIONE_FILES: a missing key gives false, and only yes, in
   * any letter case, gives true.
   */
  public static boolean getNOTIFICA_NPTS(){
	    if (props == null)  init();
	    String not_NPTS = Trim(props.getProperty("NOTIFICA_NPTS"));
	    return (not_NPTS==null)?false:not_NPTS.equalsIgnoreCase("yes");
  }
  
  public static int getNUM_MAX_SCARTI_RETENTION() throws Exception{
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("NUM_MAX_SCARTI_RETENTION"));
	    return Integer.parseInt(ret);
	  }
  public static int getNumMaxAcqRecipientNoPriority() throws Exception {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("NUM_MAX_ACQ_RECIPIENT_NO_PRIORITY"));
	    return Integer.parseInt(ret);
	  }
  /**
   * Numero massimo di reinvii
   */
  public static int getNumeroMaxReinvii() throws Exception {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("NUMERO_MAX_REINVII"));
	    return Integer.parseInt(ret);
	  }
  
  
  /**
   * Numero di giorni per il report online delle contabilità
   */
  public static int getNunGiorniCrontabReportOnline() throws Exception {
	      if (props == null)  init();	 
	      String app =  Trim(props.getProperty("NUM_GIORNI_CRONTAB_REPORT_ONLINE"));
	      int ret = 0;
	      try{
	        ret = Integer.parseInt(app);
	        return ret ;
	      }
	      catch (Exception ex){
	        System.out.println("Proprieta' NUM_GIORNI_CRONTAB_REPORT_ONLINE non presente");
	        throw ex;
	      }

}

  
  /**
   * In test mode every operator name resolves to testUrl, and the argument is ignored. Otherwise
   * the four names h3gi, opiv, wind and npts are matched case-insensitively to keys of the same
   * name. Any other name leaves url null, so null is returned.
   */
  public static String getOLOurl(String olo) {
	 if (props == null){ init(); }
	 String url=null;
	 // Uses the test value without a null check, so the test key must exist or this throws
	 // NullPointerException. The comparison with yes is case-insensitive.
	 if (props.getProperty("test").equalsIgnoreCase("yes"))
		 url=props.getProperty("testUrl");
	 else{
		 // The checks are independent ifs, but at most one can match because the four names
		 // differ. A null olo throws NullPointerException here, though only outside test mode.
		 if (olo.equalsIgnoreCase("h3gi"))
			 url=props.getProperty("h3gi");
		 if (olo.equalsIgnoreCase("opiv"))
			 url=props.getProperty("opiv");
		 if (olo.equalsIgnoreCase("wind"))
			 url=props.getProperty("wind");
		 if (olo.equalsIgnoreCase("npts"))
			 url=props.getProperty("npts");
	 	}
	 String ret=Trim(url);	 
	 return ret;
  }  
  /**
   * Returned as trimmed text, with no parsing into a time; null when absent.
   */
  public static String getOraAttivazioneTimerInterni() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("ORA_ATTIVAZIONE_TIMER_INTERNI"));
	    return ret;
	  }

  public static String getOraMSS(){
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("ora_MSS"));
	    return ret;
	  }
  
  public static String getPATH_BACKUP_SMSL1V_OUT() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("PATH_BACKUP_SMSL1V_OUT"));
	    return ret;
	  }

  public static String getPATH_BACKUP_SMSL1_OUT() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("PATH_BACKUP_SMSL1_OUT"));
	    return ret;
	  }
  
  public static String getPATH_BIT_UPDATE_IN() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("PATH_BIT_UPDATE_IN"));
	    return ret;
	  }
  
  public static String getPATH_CCRM_VALID_IN() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("PATH_CCRM_VALID_IN"));
	    return ret;
	  }
  
  public static String getPATH_CESS_ASP_OUT() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("PATH_CESS_ASP_OUT"));
	    return ret;
	  }
  
  public static String getPATH_CRMB_VALID_IN() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("PATH_CRMB_VALID_IN"));
	    return ret;
	  }
  
  public static String getPATH_DPPS_OUT() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("PATH_DPPS_OUT"));
	    return ret;
	  }

  public static String getPATH_DbcGoDispatcherProp(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("PATH_DBCGODISPATCHERPROP"));	  
	  return ret;
  }
  
  /**
   * Calls trim() directly, so a missing PATH_FILE_IN throws NullPointerException instead of
   * returning null.
   */
  public static String getPATH_FILE_IN(){
 	 if (props == null){ init(); }
 	 return props.getProperty("PATH_FILE_IN").trim();
   }
  
  public static String getPATH_GSTM_OUT(){
	  if (props == null){ init(); }
	  String ret = Trim(props.getProperty("PATH_GSTM_OUT"));	  	  	
	  return ret;
  }
  /**
   * Reads the key DISPATCHERPROP, whose name differs from the method's name; the value is null
   * when absent.
   */
  public static String getPATH_JMSQueueDispatcherProp(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("DISPATCHERPROP"));	  
	  return ret;
  }
  public static String getPATH_LoaderEjbInfobusProp(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("EJBINFOBUSPROP"));	  
	  return ret;
  }
  
  public static String getPATH_MscMessageProp(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("MSCMESSAGEPROP"));	  
	  return ret;
  }
  public static String getPATH_MspMessageProp(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("MSPMESSAGEPROP"));	  
	  return ret;
  }
  /*
   * prendiamo dal properties il path della notifiche in uscita in base al parametro in ingresso se APPO oppure no
   */
  public static String getPATH_NOTIF_CIRCE_OUT(boolean  FTP_Appo){
	    String ret =null;
	    if (props == null)  init();
	    // Each branch reads only its own key and does not fall back to the other, so either choice
	    // can return null when its key is missing.
	    if (FTP_Appo){
	   	  ret = Trim(props.getProperty("PATH_NOTIF_CIRCE_OUT_APPO"));	  
	    }
	    else{
	 	   ret = Trim(props.getProperty("PATH_NOTIF_CIRCE_OUT"));	    	 
	    }
	   return ret;
	  }
  
  public static String getPATH_RETENTION_CRMB_OUT() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("PATH_RETENTION_CRMB_OUT"));
	    return ret;
	  }
  
  /**
   * Calls trim() directly, so PATH_SCARTI_FILE_IN must be present or the call throws
   * NullPointerException.
   */
  public static String getPATH_SCARTI_FILE_IN(){
	 	 if (props == null){ init(); }
	 	 return props.getProperty("PATH_SCARTI_FILE_IN").trim();
	   }
  
  public static String getPATH_SIMBA_OUT(){
	 	 if (props == null){ init(); }
	 	 String ret = Trim(props.getProperty("PATH_SIMBA_OUT"));	  	  	
		  return ret;
	   }
  
  public static String getPATH_SLA_BACKUP_IN() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("PATH_SLA_BACKUP_IN"));
	    return ret;
	  }
  public static String getPATH_SLA_IN() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("PATH_SLA_IN"));
	    return ret;
	  }
  
  public static String getPATH_SMSL1V_OUT() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("PATH_SMSL1V_OUT"));
	    return ret;
	  }

  public static String getPATH_SMSL1_OUT() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("PATH_SMSL1_OUT"));
	    return ret;
	  }

  public static String getPATH_SidMessageProp(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("SIDMESSAGEPROP"));	  
	  return ret;
  }
  
  public static String getPATH_VALID_CRMB_OUT() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("PATH_VALID_CRMB_OUT"));
	    return ret;
	  }
  
  /**
   * The port comes back as a string, not a number, and no range check is made here.
   */
  public static String getPORTPROXY()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("PORTPROXY"));
    return ret;
  }
  

/**
 * Like the other backup-path getters below, returns the trimmed path, or null when the key is
 * absent.
 */
public static String getPathBackupInBIT()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("PATH_BACKUP_IN_BIT"));
    return ret;
  }

public static String getPathBackupInBitUpdate()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("PATH_BACKUP_IN_BIT_UPDATE"));
    return ret;
  }


  public static String getPathBackupInCCRM()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("PATH_BACKUP_IN_CCRM"));
    return ret;
  }


public static String getPathBackupInMSS()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("PATH_BACKUP_IN_MSS"));
    return ret;
  }

public static String getPathBackupOutASP()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("PATH_BACKUP_OUT_ASP"));
    return ret;
  }

public static String getPathBackupOutBIT()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("PATH_BACKUP_OUT_BIT"));
    return ret;
  }

public static String getPathBackupOutCIRCE()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("PATH_BACKUP_OUT_CIRCE"));
    return ret;
  }

public static String getPathBackupOutDPPS()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("PATH_BACKUP_OUT_DPPS"));
    return ret;
  }

public static String getPathBackupOutGSTM()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("PATH_BACKUP_OUT_GSTM"));
    return ret;
  }

public static String getPathBackupOutSIMBA()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("PATH_BACKUP_OUT_SIMBA"));
    return ret;
  }

  /**
   * The CA path getters read lowercase keys beginning with path_file_ca_, and each returns null
   * for a missing key.
   */
  public static String getPathFileCAAcquisiti(){
    String sPathFileCA = null;

      if(props == null ) { init(); }
        sPathFileCA = Trim(props.getProperty("path_file_ca_acquisiti"));

    return sPathFileCA;
  }

  public static String getPathFileCABase() {
    String sPathFileCA = null;

    if (props == null) { init(); }
      sPathFileCA = Trim(props.getProperty("path_file_ca_base"));

    return sPathFileCA;
  }

  public static String getPathFileCAInviati(){
    String sPathFileCA = null;

        if  ( props == null ) { init(); }
            sPathFileCA = Trim(props.getProperty("path_file_ca_inviati"));

        return sPathFileCA;
  }

  public static String getPathFileCARinviati(){
      String sPathFileCA = null;

        if(props == null)  init();
        sPathFileCA = Trim(props.getProperty("path_file_ca_rinviati"));

        return sPathFileCA;
  }

  public static String getPathFileCAZippati(){
    String sPathFileCA = null;

        if(props == null)  init();
            sPathFileCA = Trim(props.getProperty("path_file_ca_zippati"));

        return sPathFileCA;
  }
  
  public static String getPathReportCrontabAom(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("PATH_REPORT_CRONTAB_AOM"));	  
	  return ret;
  }
  public static String getPathReportCrontabBEAom(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("PATH_REPORT_CRONTAB_BE_AOM"));	  
	  return ret;
  }
  public static String getPathReportCrontabBEDonor(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("PATH_REPORT_CRONTAB_BE_DONOR"));	  
	  return ret;
  }
  public static String getPathReportCrontabBERecipient(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("PATH_REPORT_CRONTAB_BE_RECIPIENT"));	  
	  return ret;
  }
  public static String getPathReportCrontabBESla(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("PATH_REPORT_CRONTAB_BE_SLA"));	  
	  return ret;
  }
  public static String getPathReportCrontabBackup(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("PATH_REPORT_CRONTAB_BACKUP"));	  
	  return ret;
  }
  public static String getPathReportCrontabDonor(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("PATH_REPORT_CRONTAB_DONOR"));	  
	  return ret;
  }
  public static String getPathReportCrontabRecipient(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("PATH_REPORT_CRONTAB_RECIPIENT"));	  
	  return ret;
  }
  public static String getPathReportCrontabSla(){
	  if (props == null)  init(); 
	  String ret = Trim(props.getProperty("PATH_REPORT_CRONTAB_SLA"));	  
	  return ret;
  }

  public static String getPrivateKeyAlias() {
	 if (props == null){ init(); }
	 String ret=Trim(props.getProperty("SSL_PRIVATEKEY_ALIAS"));
	 return ret;
  }
  public static String getPrivateKeyAliasPwd() {
	 if (props == null){ init(); }
	 String ret=Trim(props.getProperty("SSL_PRIVATEKEY_ALIAS_PWD"));
	 return ret;
  }
  public static String getSFTP_PRIVATEKEY_PASSPHRASE() {
	 if (props == null){ init(); }
	 String ret=Trim(props.getProperty("SFTP_PRIVATEKEY_PASSPHRASE"));
	 return ret;
  }
  public static String getSFTP_PRIVATEKEY_PATH() {
	 if (props == null){ init(); }
	 String ret=Trim(props.getProperty("SFTP_PRIVATEKEY_PATH"));
	 return ret;
  }
  
  public static String getSIMBA_VALID_PREFIX_OUT() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("SIMBA_VALID_PREFIX_OUT"));
	    return ret;
	  }
  
  public static String getSLA_DONOR_IDRICHIESTA_PREFIX_IN() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("SLA_DONOR_IDRICHIESTA_PREFIX_IN"));
	    return ret;
	  }
  
  public static String getSLA_DONOR_MSISDN_PREFIX_IN() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("SLA_DONOR_MSISDN_PREFIX_IN"));
	    return ret;
	  }
  
  public static String getSLA_RECIPIENT_IDRICHIESTA_PREFIX_IN() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("SLA_RECIPIENT_IDRICHIESTA_PREFIX_IN"));
	    return ret;
	  }

  public static String getSLA_RECIPIENT_MSISDN_PREFIX_IN() {
	    if (props == null)  init();	    
	    String ret = Trim(props.getProperty("SLA_RECIPIENT_MSISDN_PREFIX_IN"));
	    return ret;
	  }
 
  public static String getSMS_L1V_PREFIX_OUT() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("SMS_L1V_PREFIX_OUT"));
	    return ret;
	  }
  public static String getSMS_L1_PREFIX_OUT() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("SMS_L1_PREFIX_OUT"));
	    return ret;
	  }
  
  public static String getSUFFIX_FTP_FILE_OK() {
	    if (props == null)  init();
	    String ret = Trim(props.getProperty("SUFFIX_FTP_FILE_OK"));
	    return ret;
	  }
  

/**
 * Returns the raw integer value. On a missing or malformed value, the message is printed and the
 * NumberFormatException is rethrown.
 */
public static int getTimeOutInfobus() throws Exception {

      if (props == null)  init();
      String app =  Trim(props.getProperty("TIMEOUTINFOBUS"));
      int ret = 0;
      try{
        ret = Integer.parseInt(app);
        return ret ;
      }
      catch (Exception ex){
        System.out.println("Proprieta' TIMEOUTINFOBUS non presente");
        throw ex;
      }

  }


  /**
   * Turns an eight-digit TimeOutMask into nine ints. Digits one to seven fill positions 0 to 6,
   * position 7 is always 1, and the eighth digit goes to position 8. For example, 12345678 gives
   * [1,2,3,4,5,6,7,1,8].
   */
  public static int[] getTimeOutMask() throws Exception {
    if (props == null)  init();
    String appo =   Trim(props.getProperty("TimeOutMask")) ;
    // The length is checked after trimming. A missing key throws NullPointerException at length(),
    // and any length other than 8 throws the Exception with this message.
    if (appo.length() !=8 ) throw new Exception("mancano parametri indispensabili [8] nella maschera per la generazione dei file");
    int ret[] = new int[9];
    for (int i = 0;i<7;i++){
      // Each character is parsed on its own, so every entry is a single digit from 0 to 9. A
      // letter or sign character throws NumberFormatException.
      ret[i] =  Integer.parseInt(""+appo.charAt(i));

    }
    // A fixed value inserted between the seventh and eighth digits, which is why the array has one
    // slot more than the mask has characters.
    ret[7]=1;
    ret[8] =  Integer.parseInt(""+appo.charAt(7));

    return ret ;

  }


  /**
   * Returns the raw integer with no unit conversion. On failure it prints the message and
   * rethrows, like getTimeOutInfobus.
   */
  public static int getTransactionTimeout() throws Exception {
      if (props == null)  init();
      String app =  Trim(props.getProperty("TRANSACTION_TIMEOUT"));
      int ret = 0;
      try{
        ret = Integer.parseInt(app);
        return ret ;
      }
      catch (Exception ex){
        System.out.println("Proprieta' TRANSACTION_TIMEOUT non presente");
        throw ex;
      }


  }
  
  public static String getTrustKeyStore() {
	 if (props == null){ init(); }
	 String ret=Trim(props.getProperty("SSL_TRUSTKEYSTORE"));
	 return ret;
  }
  
  /**
   * Parses the trimmed TYPE_DEBUG value. There is no throws clause, so a missing or non-numeric
   * value surfaces as an unchecked NumberFormatException.
   */
  public static int getTypeDebug()
  {
    if (props == null)  init();
    String debug = Trim(props.getProperty("TYPE_DEBUG"));
    return Integer.parseInt(debug);
  }

  /**
   * Same parsing and failure rule as getTypeDebug, applied to TYPE_ERROR.
   */
  public static int getTypeError()
  {
    if (props == null)  init();
    String error = Trim(props.getProperty("TYPE_ERROR"));
    return Integer.parseInt(error);
  }

  /**
   * Same parsing and failure rule as getTypeDebug, applied to TYPE_INFO.
   */
  public static int getTypeInfo()
  {
    if (props == null)  init();
    String info = Trim(props.getProperty("TYPE_INFO"));
    return Integer.parseInt(info);
  }

  public static String getXMLAckHeader() {
     if (props == null)  init();
     String ret = Trim(props.getProperty("XMLAckHeader"));
     return ret;
  }
  
  public static String getXMLRequestHeader() {
     if (props == null)  init();
     String ret = Trim(props.getProperty("XMLRequestHeader"));
     return ret;
  }
  public static String getcategoria() {
     if (props == null)  init();
     String ret = Trim(props.getProperty("categoria"));
     return ret;
  }

  public static String getftp_localdir() {
     if (props == null)  init();
     String ret = Trim(props.getProperty("ftp_localdir"));
     return ret;
  }

    /**
     * Reads PATH_FILE_IN_REPORT, not a key named after the method; null when absent.
     */
    public static String getftp_localdir_report() {
      if (props == null)  init();
      String ret = Trim(props.getProperty("PATH_FILE_IN_REPORT"));
      return ret;
    }

    /**
     * Calls trim() directly. This getter and the three mnp_gui path getters after it throw
     * NullPointerException when their key is missing.
     */
    public static String getmnp_gui_oracle_home_path() {
       	 if (props == null){ init(); }
       	 return props.getProperty("mnp_gui_oracle_home_path").trim();
         }

  

 public static String getmnp_gui_properties_path() {
    	 if (props == null){ init(); }
    	 return props.getProperty("mnp_gui_properties_path").trim();
      }
  
  public static String getmnp_gui_report_path() {
	   	 if (props == null){ init(); }
	   	 return props.getProperty("mnp_gui_report_path").trim();
	   }
  
  public static String getmnp_gui_reportfileinput_path() {
	   	 if (props == null){ init(); }
	   	 return props.getProperty("mnp_gui_reportfileinput_path").trim();
	   }
   
       public static String getsottocategoria() {
     if (props == null)  init();
     String ret = Trim(props.getProperty("sottocategoria"));
     return ret;
  }

  /**
   * Reads the key xsd_path_GUI, with a mixed-case suffix that must match the file exactly.
   */
  public static String getxsd_gui_path() {
    if (props == null)  init();
    String ret = Trim(props.getProperty("xsd_path_GUI"));
    return ret;
  }

  public static String getxsd_path() {
    if (props == null)  init();
    String ret = Trim(props.getProperty("xsd_path"));
    return ret;
  }
  

  
  /**
   * Replaces props with an empty table, then loads it from the file named by the
   * mnp_path_properties system property. Any failure to open or read the file is caught and only
   * printed. This leaves props empty or partly filled, so later getters see missing keys rather
   * than an exception from here.
   */
  private static void init(){
    // Assigned before loading, so even a failed load leaves props non-null, and the getters' null
    // checks never call init again.
    props = new Properties();
    try{
         // An empty default is used when the system property is not set. The printed line below
         // then shows which path was tried.
         propertiesPath = System.getProperty("mnp_path_properties",
               "");
         System.out.println("Path delle Properties ottenuto: " + propertiesPath);
             // Try-with-resources closes the stream whether load succeeds or throws.
             try (FileInputStream in = new FileInputStream(propertiesPath)) { props.load(in); }
         }
         catch (Exception ex) {
     	    System.out.println("ERRORE nella creazione del properties");
         }
  }
  /**
   * A missing key means logging is on. When the key is present, only yes turns logging on.
   */
  public static boolean isAPPLICATION_LOG_ON(){
	  if (props == null){ init(); }
	  String appo=Trim(props.getProperty("APPLICATION_LOG_ON"));
	  return appo==null? true :appo.equalsIgnoreCase("yes");
  }

  /**
   * Compares with true, not yes, and has no null check, so a missing RecoveryON throws
   * NullPointerException.
   */
  public static boolean isRecoveryOn()
  {
    if (props == null)  init();
    String ret = Trim(props.getProperty("RecoveryON"));
    if(ret.equalsIgnoreCase("true")){
    	return true;
    }else{    	
    	return false;
    }
  }
  
  /**
   * Small entry point that reads TimeOutMask through getTimeOutMask and prints the stack trace if
   * the value is missing or malformed.
   */
  public static void main(String[] args)
  {
    Properties prop = new Properties();


    try
    {
      int[] rr = Resources.getTimeOutMask();

    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }
  }
/**
 * The proxy is on by default: a missing EnableProxy gives true. Only a present value other than
 * yes (any letter case) gives false.
 */
public static boolean withProxy(){
    if (props == null){ init(); }
    String hasProxy=Trim(props.getProperty("EnableProxy"));
    if (hasProxy!=null && !hasProxy.equalsIgnoreCase("yes")) return false;
    return true;
}


  
  /**
   * Same default-on rule as withProxy, applied to EnableSSL: an absent key or yes gives true, and
   * any other present text gives false.
   */
  public static boolean withSSL(){
    if (props == null){ init(); }
    String hasSSL=Trim(props.getProperty("EnableSSL"));
    if (hasSSL!=null && !hasSSL.equalsIgnoreCase("yes")) return false;
    return true;
  }

}
