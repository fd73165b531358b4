package conf;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.Properties;

/**
 * Legge le sezioni del file di configurazione in formato INI il cui path
 * viene dalla proprieta' di sistema "sim_conf_file".
 */
public class SimConfFile {

  private static SimConfFile instance = null;

  private SimConfFile() {
  }

  /**
   * Restituisce l'unica istanza, creata al primo utilizzo.
   */
  public static synchronized SimConfFile getInstance() {
    // The method is synchronized, so concurrent first calls still create only one instance.
    if (instance == null) instance = new SimConfFile();
    return instance;
  }

  /**
   * Metodo che legge le coppie chiave=valore della sezione [section];
   * se la sezione non c'e' restituisce un <code>Properties</code> vuoto.
   */
  public Properties ReadSection(String section) throws Exception {
    Properties props = new Properties();
    String current = null;
    // The file is reread on every call and the path is read from the property each time, so
    // changing it takes effect on the next call.
    BufferedReader in = new BufferedReader(new FileReader(System.getProperty("sim_conf_file", "")));
    try {
      String line;
      while ((line = in.readLine()) != null) {
        line = line.trim();
        // Blank lines and comment lines are skipped before the header check.
        if (line.length() == 0 || line.startsWith("#") || line.startsWith(";")) continue;
        int eq = line.indexOf("=");
        if (line.startsWith("[") && line.endsWith("]")) {
          // The header is trimmed, and any later header ends the previous section.
          current = line.substring(1, line.length() - 1).trim();
        } else if (section.equals(current) && eq > 0) {
          // eq > 0 drops lines without '=' or with an empty key; the split is at the first '=', so
          // values may contain '='. A repeated key keeps the last value.
          props.put(line.substring(0, eq).trim(), line.substring(eq + 1).trim());
        }
      }
    } finally {
      in.close();
    }
    return props;
  }
}
