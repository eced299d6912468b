/*
 * Tests SmartColumnSortTable by deriving three columns from a list of names. It compares a
 * tab-separated dump of the model, unsorted and then sorted ascending and descending on the first
 * column, against expected files in a results directory. showTestModel shows the same table in a
 * frame for manual viewing.
 */
package com.evdalio.gui.table;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;

import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.table.TableModel;

public class SmartTableTest extends VRTestCase
{

    private static final String EXPECTED_RESULT_DIR = "util/SmartColumnTable";

    public SmartTableTest(String s)
    {
        super(s);
    }


    public void testModel() throws Exception
    {
        SmartColumnSortTable table = initTable1();

        // No sort has been chosen yet, so setRowObjects skips re-sorting and the rows keep their
        // input order.
        compareOrPopulate(getTableAsText(table), EXPECTED_RESULT_DIR, getName() + "_unsorted.txt");

        // Column 0 has a comparator and is therefore sortable. Column 1 has none, so sortByColumn
        // would leave the rows unchanged.
        table.sortByColumn(0,true);
        compareOrPopulate(getTableAsText(table), EXPECTED_RESULT_DIR, getName() + "_sortedAscending.txt");

        table.sortByColumn(0,false);
        compareOrPopulate(getTableAsText(table), EXPECTED_RESULT_DIR, getName() + "_sortedDescending.txt");
    }

    private SmartColumnSortTable initTable1()
    {
        SmartColumn[] columns = new SmartColumn[] {
                new SmartColumn("Name", ComparatorUtil.COMPARABLE_COMPARATOR, String.class, null, null, 0),
                new SmartColumn("Uppercase", null, String.class, new ElementMapper()
                {
                    public Object map(Object element)
                    {
                        String s = (String) element;
                        return s.toUpperCase();
                    }
                }, null, 0),

                new SmartColumn("Initial", ComparatorUtil.COMPARABLE_COMPARATOR, String.class, new ElementMapper()
                {
                    public Object map(Object element)
                    {
                        String s = (String) element;
                        return s.substring(0,1);
                    }
                }, null, 0),
        };

        // The rows are plain strings. The Name column has no getter, so it shows each string
        // itself.
        List rows = CollectionUtil.asList(new String[] { "Shaul", "David", "Shlomo"});
        SmartColumnSortTable table = new SmartColumnSortTable(columns);
        table.setRowObjects(rows);
        return table;
    }


    public void showTestModel() throws Exception
    {
        JFrame frame = GuiUtil.createTestFrame(this, new JScrollPane(initTable1()));
        frame.show();
        // The loop never ends, so the frame stays open until the process is stopped.
        while (true) {
            Thread.sleep(1000);
        }
    }

    /**
     * Reads the model rather than the view: a header line of names, then one line per row, with a
     * tab after every cell, including the last.
     */
    private String getTableAsText(SmartColumnSortTable table)
    {
        StringBuffer buf = new StringBuffer(500);
        TableModel model = table.getModel();
        for (int colNum = 0; colNum < model.getColumnCount(); colNum++)
        {
            String colName = model.getColumnName(colNum);
            buf.append(colName).append('\t');
        }
        buf.append('\n');
        for (int rowNum = 0; rowNum < model.getRowCount(); rowNum++)
        {
            for (int colNum = 0; colNum < model.getColumnCount(); colNum++)
            {
                Object value = model.getValueAt(rowNum,colNum); 
                buf.append(value).append('\t');
            }
            buf.append('\n');
        }
        return buf.toString();
    }

}
