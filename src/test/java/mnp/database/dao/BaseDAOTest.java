/*
 * Tests BaseDAO through an empty subclass. A connection it hands out must run a query with
 * auto-commit off, and closeAll must close whichever non-null resources it is given. The paging
 * helpers must return the expected page counts and row limits.
 */
package mnp.database.dao;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

class BaseDAOTest {

    static class TestDAO extends BaseDAO {
    }

    @Test
    void connectionFromShippedJndiConfiguration() throws Exception {
        TestDAO dao = new TestDAO();
        Connection c = dao.getConnection();
        assertFalse(c.getAutoCommit());
        Statement st = c.createStatement();
        ResultSet rs = st.executeQuery("SELECT 1 + 1");
        assertTrue(rs.next());
        assertEquals(2, rs.getInt(1));

        Connection c2 = dao.getConnection();
        assertFalse(c2.isClosed());
        // Null result set and statement are accepted; only the connection gets closed.
        dao.closeAll(null, null, c2);
        assertTrue(c2.isClosed());

        dao.closeAll(rs, st, c);
        assertTrue(rs.isClosed());
        assertTrue(st.isClosed());
        assertTrue(c.isClosed());
    }

    @Test
    void pagingRules() throws Exception {
        TestDAO dao = new TestDAO();
        // 25 rows at 10 per page round up to 3 pages, 0 rows still count as one page, and a page
        // size of 0 yields -1.
        assertEquals(3, dao.getMaxPage(25, 10));
        assertEquals(1, dao.getMaxPage(0, 10));
        assertEquals(-1, dao.getMaxPage(5, 0));
        // The row limit is page times page size, 3 × 10 = 30; page 0 gives the same 10 as page 1.
        assertEquals(30, dao.getRow_page_limit(3, 10));
        assertEquals(10, dao.getRow_page_limit(0, 10));
    }
}
