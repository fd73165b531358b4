/*
 * Command-line demo that adds a number of working days to a date, prints the result in Italian
 * format and shows the configured rows per page. It then uses a small BaseDAO subclass to compute
 * the page count for the configured maximum record count and to read the database's current
 * timestamp.
 */
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import mnp.database.dao.BaseDAO;
import mnp.utility.DateUtils;
import mnp.utility.Params;

/**
 * Esempio d'uso delle utility MNP.
 * Argomenti: una data (yyyy-MM-dd) e un numero di giorni lavorativi.
 */
public class Example {

  /**
   * DAO di esempio, come quelli del sistema che estendono BaseDAO.
   */
  static class ExampleDAO extends BaseDAO {

    /**
     * Page count for totRow rows at the configured page size; the DAO tests expect 25 rows at 10
     * per page to give 3.
     */
    int pagine(int totRow) {
      return getMaxPage(totRow, Params.getRow_per_page());
    }

    String oraDB() throws Exception {
      Connection conn = null;
      Statement stmt = null;
      ResultSet rs = null;
      try {
        conn = getConnection();
        stmt = conn.createStatement();
        rs = stmt.executeQuery("SELECT CURRENT_TIMESTAMP");
        // SELECT CURRENT_TIMESTAMP yields a single row, so the cursor is moved once onto it before
        // column 1 is read.
        rs.next();
        return rs.getString(1);
      } finally {
        // Runs on both return and exception; since the variables start null, a failure in
        // getConnection still reaches here with nulls, which closeAll accepts.
        closeAll(rs, stmt, conn);
      }
    }
  }

  public static void main(String[] args) throws Exception {
    // args[0] is the start date and args[1] the working-day count; a missing argument throws
    // ArrayIndexOutOfBoundsException and a non-numeric count NumberFormatException.
    String data = DateUtils.aggiungiGiorniLavorativi(args[0], Integer.parseInt(args[1]));
    System.out.println("Data + " + args[1] + " giorni lavorativi: " + data);
    System.out.println("In italiano: " + DateUtils.toItalianString(data));
    System.out.println("Righe per pagina: " + Params.getRow_per_page());

    ExampleDAO dao = new ExampleDAO();
    int maxRecord = Params.getMaxRecord();
    System.out.println("Pagine per " + maxRecord + " record: " + dao.pagine(maxRecord));
    System.out.println("Ora del database: " + dao.oraDB());
  }
}
