package mnp.utility;

import java.io.FileInputStream;
import java.util.Properties;

/**
 * Questa classe include i parametri di configurazione MNP (accesso al file Properties)
 * @uml.dependency  supplier="mnp.utility.Resources"
 */
public class Params{
	/**
	 * @uml.property  name="propertiesPath"
	 */
	private static String propertiesPath;
	/**
	 * @uml.property  name="props"
	 */
	private static Properties props = null;

	static {
	  // Runs once when the class is loaded, before any getter can be called.
	  init();
	}

	/**
	 * Only static members, so no instances.
	 */
	private Params() {

	}

	/**
	 * Null passes through unchanged, and the getters' parseInt then fails on it.
	 */
	private static final String Trim(String valore)
	{
		if (valore != null) return valore.trim();
		else return null;
	}

	  /**
	  * Metodo che legge il parametro "gg_espletamento_max" dal file di properties.
	  *
	  * @return Un <code>int</code> contenente il parametro.
	  */
	  public static int getGg_espletamento_max() {
		// init assigns props before loading the file, so props is never null after the static
		// block. A failed load leaves it empty and is not retried here.
		if (props == null) init();
	    String ret = Trim(props.getProperty("gg_espletamento_max"));
		int val = -1;
	    // -1 means the key is missing, blank, non-numeric or outside the int range. A property
	    // really set to -1 looks the same.
	    try { val = Integer.parseInt(ret); }
	    catch (Exception ex) {}
		return val;
	  }

	  /**
	  * Metodo che legge il parametro "gg_espletamento_max_5" dal file di properties.
	  *
	  * @return Un <code>int</code> contenente il parametro.
	  */
	  public static int getGg_espletamento_max_5() {
		if (props == null) init();
	    String ret = Trim(props.getProperty("gg_espletamento_max_5"));
	    int val = -1;
	    try { val = Integer.parseInt(ret); }
	    catch (Exception ex) {}
		return val;
	  }

	  /**
	  * Metodo che legge il parametro "gg_espletamento_max_pr_hoc" dal file di properties.
	  *
	  * @return Un <code>int</code> contenente il parametro.
	  */
	  public static int getGg_espletamento_max_pr_hoc() {
		if (props == null) init();
	    String ret = Trim(props.getProperty("gg_espletamento_max_pr_hoc"));
	    int val = -1;
	    try { val = Integer.parseInt(ret); }
	    catch (Exception ex) {}
		return val;
	  }

	  /**
	  * Metodo che legge il parametro "gg_espletamento_max_pr_hoc_5" dal file di properties.
	  *
	  * @return Un <code>int</code> contenente il parametro.
	  */
	  public static int getGg_espletamento_max_pr_hoc_5() {
		if (props == null) init();
	    String ret = Trim(props.getProperty("gg_espletamento_max_pr_hoc_5"));
	    int val = -1;
	    try { val = Integer.parseInt(ret); }
	    catch (Exception ex) {}
		return val;
	  }

	  /**
	  * Metodo che legge il parametro "gg_presaincarico_max" dal file di properties.
	  *
	  * @return Un <code>int</code> contenente il parametro.
	  */
	  public static int getGg_presaincarico_max() {
		if (props == null) init();
	    String ret = Trim(props.getProperty("gg_presaincarico_max"));
	    int val = -1;
	    try { val = Integer.parseInt(ret); }
	    catch (Exception ex) {}
		return val;
	  }

	  /**
	  * Metodo che legge il parametro "gg_presaincarico_max_5" dal file di properties.
	  *
	  * @return Un <code>int</code> contenente il parametro.
	  */
	  public static int getGg_presaincarico_max_5() {
		if (props == null) init();
	    String ret = Trim(props.getProperty("gg_presaincarico_max_5"));
	    int val = -1;
	    try { val = Integer.parseInt(ret); }
	    catch (Exception ex) {}
		return val;
	  }

	  /**
	  * Metodo che legge il parametro "gg_validazione_max" dal file di properties.
	  *
	  * @return Un <code>int</code> contenente il parametro.
	  */
	  public static int getGg_validazione_max() {
		if (props == null) init();
	    String ret = Trim(props.getProperty("gg_validazione_max"));
	    int val = -1;
	    try { val = Integer.parseInt(ret); }
	    catch (Exception ex) {}
		return val;
	  }

	  /**
	  * Metodo che legge il parametro "gg_validazione_max_5" dal file di properties.
	  *
	  * @return Un <code>int</code> contenente il parametro.
	  */
	  public static int getGg_validazione_max_5() {
		if (props == null) init();
	    String ret = Trim(props.getProperty("gg_validazione_max_5"));
	    int val = -1;
	    try { val = Integer.parseInt(ret); }
	    catch (Exception ex) {}
		return val;
	  }

	  /**
	  * Metodo che legge il parametro "gg_validazione_max_pr_hoc" dal file di properties.
	  *
	  * @return Un <code>int</code> contenente il parametro.
	  */
	  public static int getGg_validazione_max_pr_hoc() {
		if (props == null) init();
	    String ret = Trim(props.getProperty("gg_validazione_max_pr_hoc"));
	    int val = -1;
	    try { val = Integer.parseInt(ret); }
	    catch (Exception ex) {}
		return val;
	  }

	  /**
	  * Metodo che legge il parametro "gg_validazione_max_pr_hoc_5" dal file di properties.
	  *
	  * @return Un <code>int</code> contenente il parametro.
	  */
	  public static int getGg_validazione_max_pr_hoc_5() {
		if (props == null) init();
	    String ret = Trim(props.getProperty("gg_validazione_max_pr_hoc_5"));
	    int val = -1;
	    try { val = Integer.parseInt(ret); }
	    catch (Exception ex) {}
		return val;
	  }

	  /**
	  * Metodo che legge il parametro "max_record" dal file di properties.
	  *
	  * @return Un <code>int</code> contenente il parametro.
	  */
	  public static int getMaxRecord() {
		if (props == null) init();
	    String ret = Trim(props.getProperty("max_record"));
	    int val = -1;
	    try { val = Integer.parseInt(ret); }
	    catch (Exception ex) {}
		return val;
	  }

	  /**
	  * Metodo che legge il parametro "row_per_page" dal file di properties.
	  *
	  * @return Un <code>int</code> contenente il parametro.
	  */
	  public static int getRow_per_page() {
		if (props == null) init();
	    String ret = Trim(props.getProperty("row_per_page"));
	    int val = -1;
	    try { val = Integer.parseInt(ret); }
	    catch (Exception ex) {}
		return val;
	  }

  /**
   * Metodo che inizializza la classe Params.
   *
   */
  private static void init() {
	// A fresh Properties replaces any values loaded earlier, even if the load below fails.
	props = new Properties();
    try {
    	propertiesPath = Resources.getmnp_gui_properties_path();
    	System.out.println("Path delle Properties della GUI ottenuto: " + propertiesPath);
    	// try-with-resources closes the stream even when load throws.
    	try (FileInputStream in = new FileInputStream(propertiesPath)) { props.load(in); }
    }
    catch (Exception ex) {
    	System.out.println("ERRORE nella creazione del properties");
    }
  }
}
