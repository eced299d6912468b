package com.evdalio.ontology.model.gui.lutimport;

import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.StringUtil;
import com.evdalio.util.TestFileLoader;
import com.evdalio.util.io.IOUtil;
import com.evdalio.util.log.ULog;

import java.io.CharConversionException;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Reads a CSV file through the JDBC-ODBC bridge and its text driver. The file's directory acts as
 * the database and the file name as the table. Column names are read once in init(); each
 * getValues call opens a fresh connection.
 */
public class CSVLoader {
    public static String fDriver = "sun.jdbc.odbc.JdbcOdbcDriver";

    public static String fOdbcDriver = "Microsoft Text Driver (*.txt; *.csv)";

    /** The name of the original file before to have .csv extension */
    private String fOrigFileName;

    /**
     * The name of file name without the path of directory.<br>
     * The file has been created in the temp dir; with the extension .csv.<br>
     * It need the name of the file to be used in the sql request.
     */
    private String fFileName;

    /**
     * It needs the name of the directory for to finish the url.
     */
    private String fDefaultDir;

    /**
     * The URL of database
     */
    protected String fUrl;

    /** Number of columns that contain the file.csv */
    private int fColumnNum = 0;

    /**
     * Key -> value :
     * -   "1 ->  column name 1"
     * ...
     */
    private HashMap fColNames;

    private static final Logger LOGGER = ULog.getLogger(CSVLoader.class);

    public CSVLoader(File file) throws ExtendedException {
        init(file);
    }

    /**
     * @param   file file.csv to import some values.
     */
    void init(File file) throws ExtendedException {
        Connection con = null;
        Statement statement = null;
        ResultSet rs = null;
        try {
            // Work on a temp copy with a ".csv" extension whatever the source is named. The SQL
            // queries then use the temp name, and the URL uses the temp directory.
            File tempFileForOpen = File.createTempFile("u_csv", ".csv");
            tempFileForOpen.deleteOnExit();
            IOUtil.copy(file, tempFileForOpen);

            fOrigFileName = file.getName();
            fFileName = tempFileForOpen.getName();
            fDefaultDir = tempFileForOpen.getParent();
            // Create URL.
            // Exemple: fUrl = "jdbc:odbc:DRIVER={Microsoft Text Driver (*.txt; *.csv)};DBQ=C:\";
            fUrl = "jdbc:odbc:DRIVER={" + fOdbcDriver + "};DBQ=" + fDefaultDir;

            // Load the jdbc-odbc bridge driver
            Class.forName(fDriver);
            // open connection for ODBC
            con = DriverManager.getConnection(fUrl);
            statement = con.createStatement();

            // get columns name with one record from the copied file
            String query = "SELECT TOP 1 *  FROM [" + fFileName + "]";
            // TOP 1 keeps the query small. Only the result metadata is read and rs.next() is never
            // called, so even a header-only file yields its column names.
            rs = statement.executeQuery(query);
            // get number of columns of a particulary file
            fColumnNum = rs.getMetaData().getColumnCount();

            // fill attribute fColNames -> HashMap with the key of the name of the column.
            fColNames = new HashMap(fColumnNum);
            // Keys are 1-based column numbers as strings, e.g. "1" to "4" for four columns.
            // getValues looks them up with the same format.
            for (int i = 1; i <= fColumnNum; i++) {
                String colName = rs.getMetaData().getColumnName(i);
                fColNames.put(String.valueOf(i), colName);
            }

        } catch (Exception ex) {
            // analyzeException always throws, so a failed init makes the constructor fail rather
            // than leave a partly filled loader.
            analyzeException(ex);

        } finally {
            // Close failures are ignored so they never replace the exception thrown by
            // analyzeException.
            try {
                if (rs != null)
                    rs.close();
                if (statement != null)
                    statement.close();
                if (con != null)
                    con.close();
            } catch (SQLException ex1) {
            }
        }
    }

    public int getNumberColumns() {
        return fColumnNum;
    }

    /**
     * The index is 1-based, as in fColNames. The returned list holds the column name first, then
     * one string per data row. Empty cells are added as "".
     */
    public List getValues(int index) throws ExtendedException {
        String key = String.valueOf(index);
        String col = (String) fColNames.get(key);
        // fill list the first item with the name of column.
        List list = new ArrayList();
        list.add(col);
        String query = "SELECT [" + col + "]  FROM [" + fFileName + "]";
        Connection con = null;
        Statement statement = null;
        ResultSet rs = null;

        try {
            // A new connection per call, because the one opened in init() is already closed.
            Class.forName(fDriver);
            con = DriverManager.getConnection(fUrl);
            statement = con.createStatement();
            rs = statement.executeQuery(query);
            while (rs.next()) {
                Object obj = rs.getObject(col);
                if (obj != null) {
                    String s = obj.toString();
                    // Stops at the first value that cannot be written. analyzeException reports it
                    // as a general import failure.
                    if (StringUtil.isUnwritable(s)) {
                        throw new CharConversionException("Illegal or non-writable character in " + s);
                    }
                    list.add(s);
                } else {
                    list.add("");
                }

            }
        } catch (Exception ex) {
            analyzeException(ex);
        }

        finally {
            try {
                if (rs != null)
                    rs.close();
                if (statement != null)
                    statement.close();
                if (con != null)
                    con.close();
            } catch (SQLException ex1) {
            }
        }
        // Reached only on success, because analyzeException always throws.
        return list;

    }

    public static void main(String[] args)
    throws Exception {
        File f = new File("c:\\book1.csv");
        CSVLoader b = new CSVLoader(f);
        List value = b.getValues(2);
        System.out.println(value.toString());
    }

    //
    // Inner class InnerTest
    //

    public static class InnerTest extends VRTestCase {
        public InnerTest(String testName) {
            super(testName);
        }

        public void test_regular() throws Exception {
            File file = TestFileLoader.loadTestFileAsFile("csv/book1.csv");
            CSVLoader csvLoader = new CSVLoader(file);
            assertEquals(4, csvLoader.getNumberColumns());
            List firstColValues = csvLoader.getValues(1);
            System.out.println("firstColValues = " + firstColValues);
            // 19 is the header name plus 18 data rows.
            assertEquals(19, firstColValues.size());
            Object first = firstColValues.get(0);
            assertEquals("SOURCE", first);
        }

        public void test_fileNameWithSpacesAndDots() throws Exception {
            File file = TestFileLoader.loadTestFileAsFile("csv/group error codes - 3.0.csv");
            CSVLoader csvLoader = new CSVLoader(file);
            int numberColumns = csvLoader.getNumberColumns();
            assertEquals(4, numberColumns);
        }
    }

    /**
     * Always throws. A SQL message containing "exclusively" means another application holds the
     * file open. Other SQL errors are logged and reported with the original file name. Non-SQL
     * failures are reported with the temp file name.
     */
    public void analyzeException(Exception ex)
    throws ExtendedException {
        if (ex instanceof SQLException) {
            SQLException sqlException = (SQLException) ex;
            if (sqlException.getMessage().lastIndexOf("exclusively") > 0) {
                throw new NeedToCloseExternalApplicationUsingFileException(fOrigFileName);
            } else {
                LOGGER.error("analyzeException: sqlException = ", sqlException);
                throw new GeneralLUTImportException(fOrigFileName);
            }
        } else if (ex instanceof ClassNotFoundException) {
            throw new CannotLoadOdbcDriverException(fFileName);
        } else {
            throw new GeneralLUTImportException(fFileName);
        }
    }
}
