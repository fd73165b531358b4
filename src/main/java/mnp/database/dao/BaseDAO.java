/*
 * Abstract base for data-access classes. It finds a JDBC DataSource through JNDI, using properties
 * read from the "JNDI" section of a configuration file, and hands out connections with auto-commit
 * turned off. getConnection calls initDB only while ds is still null, so the lookup runs once per
 * instance and later calls reuse the stored DataSource. Because auto-commit is off, changes made
 * through a returned connection take effect only when the caller commits; closeAll then releases
 * the result set, statement and connection. Two helpers give paging figures: the page count for a
 * row total and the last row number of a given page.
 */
package mnp.database.dao;

import conf.SimConfFile;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.sql.DataSource;

import mnp.utility.Params;
import mnp.utility.Resources;

/**
 * Classe di gestione della connessione al DB..
 */
public abstract class BaseDAO {

    /**
     * Set from Resources when the instance is built; initDB does not read it and takes the name
     * from the "datasource.name" property instead.
     */
    protected String DATASOURCE = Resources.getDATA_SOURCE();

    protected InitialContext ctx;


    protected DataSource ds;


    private Connection conn;


    private Params params;

    /**
     * Builds an InitialContext from the JNDI properties, looks up the name in "datasource.name"
     * and stores the result in ds. Any failure is printed and rethrown unchanged, and ds is left
     * as it was, so a later getConnection repeats the whole lookup. The context is closed in
     * finally, while the DataSource it returned stays in ds.
     */
    protected void initDB() throws Exception {
        try {

            Properties properties = SimConfFile.getInstance().ReadSection("JNDI");

            System.out.println("java.naming.factory.initial: "+properties.getProperty("java.naming.factory.initial"));

            System.out.println("java.naming.provider.url: "+properties.getProperty("java.naming.provider.url"));

            System.out.println("java.naming.security.principal: "+properties.getProperty("java.naming.security.principal"));

            // The credentials value is masked here instead of being printed like the other
            // properties.
            System.out.println("java.naming.security.credentials: ****");

            System.out.println("datasource.name: "+properties.getProperty("datasource.name"));
            System.out.println("Getting initial context.. ");

            ctx = new InitialContext(properties);
            System.out.println("Getting initial context.. OK");

            String dsName = properties.getProperty("datasource.name");
            System.out.println("Getting datasource name: "+dsName+" ..");
            // If the name is bound to an object that is not a DataSource, the cast throws and the
            // catch below rethrows that exception like any other lookup failure.
            ds = (DataSource) ctx.lookup(dsName);
            System.out.println("Getting datasource name: "+dsName+" .. OK");
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        }
        finally {
        	try{ctx.close();}catch(Exception ignore) {}
        }
    }

    public Connection getConnection() throws Exception {
        Connection conn = null;

        try {
        	
        	if(ds == null) {
        		initDB();
        	}
            
            conn = ds.getConnection();


        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            try {
                // This runs in finally but only when a connection was obtained. A failure while
                // turning off auto-commit closes the connection and is rethrown, so the caller
                // never gets a connection left in auto-commit mode and none is left open.
                if(conn!=null) conn.setAutoCommit(false);
            } catch (Exception ex) {
                ex.printStackTrace();
                try{conn.close();}catch(Exception ignore) {}
                throw ex;
            }
        }


        return conn;
    }

    /**
     * Closes the result set, then the statement, then the connection, which is the reverse of the
     * order they were created in. Each close has its own try, so a null argument or a failing
     * close does not stop the next one, and any Throwable is swallowed.
     */
    public void closeAll(ResultSet rs, Statement stmt, Connection c) {

        try {
            if (rs != null) {
                rs.close();
            }
        } catch (Throwable ex) {
        }

        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (Throwable ex) {
        }

        try {
            if (c != null) {
                c.close();
            }
        } catch (Throwable ex) {
        }
    }

    /**
     * Ceiling division with a minimum of one page. Example: 25 rows at 10 per page gives 2 with
     * remainder 5, so 3 pages; 0 rows gives 0, which is raised to 1. With rows_per_page equal to 0
     * the division throws, the exception is caught and -1 is returned.
     */
    protected int getMaxPage(int totRow,int rows_per_page) {
        int pages = -1;
        try {
            pages = totRow / rows_per_page;
            int resto = totRow % rows_per_page;
            if (resto != 0) {
                ++pages;
            }
            if (pages == 0) {
                pages = 1;
            }

        } catch (Exception ex) {
        } catch (Throwable e) {
        }
        return pages;
    }

    /**
     * Returns skipped rows plus one page, which is the number, counting from one, of the last row
     * on that page. Example: page 3 at 10 rows per page skips 20 and returns 30. A page of zero or
     * below is treated as page 1, which returns row_per_page.
     */
    protected int getRow_page_limit(int page,int row_per_page) throws Exception {
        int skipRecords = 0;
        int row_page_limit = 0;

        if (page <= 0) {
            page = 1;
        }


        try {
            skipRecords = (row_per_page * (page - 1));
        } catch (Throwable ex) { }

        row_page_limit = skipRecords + (row_per_page);

        return row_page_limit;
    }

    public static void main(String[] args) {
    }
}
