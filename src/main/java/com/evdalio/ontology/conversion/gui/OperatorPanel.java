/*
 * Shows every known operator, one entry per printable name, in a column-wrapping list and reports
 * the chosen name to a Controller. The operator sequence and the HTML tooltip cache are static, so
 * they are built once and shared by every panel. Selecting an entry copies its name into a
 * read-only field and calls operSelected; double-clicking asks the controller to insert the
 * operator. The cell renderer asks the controller whether each name is currently legal and colours
 * it to match, and updateOperators forces that recolouring.
 */
package com.evdalio.ontology.conversion.gui;

import com.evdalio.gui.UList;
import com.evdalio.ontology.conversion.function.Operator;
import com.evdalio.ontology.conversion.function.OperatorStore;
import com.evdalio.ontology.conversion.function.Signature;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.ArrayListSequence;
import com.evdalio.util.collections.OrderedHashMap;
import com.evdalio.util.collections.OrderedMap;
import com.evdalio.util.collections.Sequence;
import com.evdalio.util.log.ULog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;
import javax.swing.ToolTipManager;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.log4j.Logger;

public class OperatorPanel extends JPanel
{
    /**
     * Built once by the first panel; its order matches the list model, which lets the tooltip code
     * map a list index straight to an Operator.
     */
    private static Sequence fOperators = null;

    private Controller fController;

    private Logger LOGGER = ULog.getLogger(OperatorPanel.class);

    private JTextField fOperNameTxt = new JTextField();    
    private UList fList;

    /**
     * Tag attributes passed to StringUtil.toHtmlFormat, giving tooltip documentation a small black
     * Dialog font.
     */
    public static OrderedMap fHtmlTags = new OrderedHashMap(3);

    static
    {
        fHtmlTags.put("font", "face=Dialog size=-1 color=black");   
    }
    
    /**
     * Caches each Operator's HTML tooltip after the first hover, so the documentation is converted
     * to HTML once per operator for all panels.
     */
    private static Map fHtmlDocs = new HashMap(89);
    private String fOper = "";

    public static final Color fLegalColor = new Color(199, 82, 216);
    public static final Color fIllegalColor = Color.black;
    

    public OperatorPanel(Controller controller)
    {
        fController = controller;
        
        fOperNameTxt.setEditable(false);
        
        setLayout(new BorderLayout());

        
        JPanel top = new JPanel()
        {
            public Insets getInsets()
            {
                // Leaves a 10-pixel gap between the name field and the list below it.
                return new Insets(0, 0, 10, 0);
            }
        };
        top.setLayout(new BorderLayout());
        top.add(fOperNameTxt, BorderLayout.NORTH);
        add(top, BorderLayout.NORTH);

        DefaultListModel dataModel = new DefaultListModel();

        initOpers(dataModel);

        fList = new UList("operatorpanel")
            {
                public String getToolTipText(MouseEvent e)
                {
                    int index = locationToIndex(e.getPoint());
                    // An index of -1 means the list has no cell at that point, so no tooltip is
                    // shown.
                    if (-1 < index)
                    {
                        Operator op = (Operator)fOperators.get(index);
                        String doc = (String)fHtmlDocs.get(op);

                        if (doc == null)
                        {
                            doc = StringUtil.toHtmlFormat(op.getShortDocumentation(),
                                                          fHtmlTags);
                            fHtmlDocs.put(op, doc);
                        }

                        return doc;
                    }
                    else
                    {
                        return null;
                    }
                }
            };
        // A non-null tooltip registers the list with the shared ToolTipManager so the per-item
        // getToolTipText above is consulted.
        fList.setToolTipText("");

        fList.setModel(dataModel);
        // With VERTICAL_WRAP, entries fill columns of nine rows and overflow into more columns.
        fList.setVisibleRowCount(9);
        fList.setLayoutOrientation(JList.VERTICAL_WRAP);
        ListCellRenderer renderer = new OperListCellRenderer();
        fList.setCellRenderer(renderer);

        add(new JScrollPane(fList), BorderLayout.CENTER);

        fList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        fList.addListSelectionListener(new ListSelectionListener()
        {

            public void valueChanged(ListSelectionEvent evt)
            {
                updateGuiState();
            }
        });
        
        fList.addMouseListener(new MouseAdapter()
        {
            // 300000 ms is five minutes, long enough for the signature tooltip to stay up while it
            // is read.
            private static final int fSigDelayInMillisecs = 300000;
            private int fDefaultDelayInMillisecs = 5000;

            public void mouseClicked(MouseEvent e)
            {
                if (e.getClickCount() == 2)
                {
                    fController.insertOper();
                }
            }

            // Keep the tooltip up for a long time while the mouse is
            // over the list.
            public void mouseEntered(MouseEvent e)
            {
                // Saves whatever dismiss delay is in effect so mouseExited can put it back; the
                // shared manager affects tooltips across the whole application.
                fDefaultDelayInMillisecs =
                    ToolTipManager.sharedInstance().getDismissDelay();
                ToolTipManager.sharedInstance().setDismissDelay(
                    fSigDelayInMillisecs);            
            }

            // Restore the previous tooltip dismiss delay
            public void mouseExited(MouseEvent e)
            {
                ToolTipManager.sharedInstance().setDismissDelay(fDefaultDelayInMillisecs);
            }
        });
    }


    public void setEnabled(boolean enabled)
    {
        fOperNameTxt.setEnabled(enabled);
        fList.setEnabled(enabled);
    }
    
    public String getOperSelected()
    {
        return fOper;
    }


    private void initOpers(DefaultListModel dataModel)
    {
        // Only the first panel queries OperatorStore; later panels reuse the cached sequence.
        if (fOperators == null)
        {
            fOperators = new ArrayListSequence(70);
            List sigs = OperatorStore.getInstance().getSignaturesInCategory("all");
            Set handledNames = new HashSet();
            for (Iterator iter = sigs.iterator(); iter.hasNext(); )
            {
                Signature sig = (Signature)iter.next();
                String name = sig.getOperator().getPrintableName();
                // Several signatures can share one operator name; only the first signature's
                // operator is kept, so each name appears once.
                if (! handledNames.contains(name))
                {
                    fOperators.add(sig.getOperator());
                    handledNames.add(name);
                }
            }
        }

        for (Iterator iter = fOperators.iterator(); iter.hasNext(); )
        {
            Operator op = (Operator)iter.next();
            dataModel.addElement(op.getPrintableName());
        }
    }


    void selectFirst()
    {
        // Selecting index 0 raises a selection event, which runs updateGuiState and notifies the
        // controller.
        fList.setSelectedIndex(0);
    }

    private void updateGuiState()
    {
        Object oper = fList.getSelectedValue();
        // With no selection the name field and fOper become empty strings rather than "null".
        if (oper == null) { oper = ""; }
                
        fOperNameTxt.setText("" + oper);
        fOper = "" + oper;

        if (fController != null)
        {
            fController.operSelected(fOper);
        }
        // Repainting makes the renderer ask the controller again, so legality colours follow the
        // controller's current state.
        fList.repaint();
    }


    /*
     * (non-Javadoc)
     *
     * @see java.awt.Container#getInsets()
     */
    public Insets getInsets()
    {
        return new Insets(4, 12, 11, 11);
    }

    public void updateOperators()
    {
        // Re-sends the current selection and repaints, for use when the set of legal operators has
        // changed.
        updateGuiState();
    }


    JTextField getOperNameTxt()
    {
        return fOperNameTxt;
    }



    public class OperListCellRenderer extends DefaultListCellRenderer
    {
        /* (non-Javadoc)
         * @see javax.swing.ListCellRenderer#getListCellRendererComponent(javax.swing.JList, java.lang.Object, int, boolean, boolean)
         */
        public Component getListCellRendererComponent(
            JList list,
            Object value,
            int index,
            boolean isSelected,
            boolean cellHasFocus)
        {
            // The superclass sets text, background and selection colours first; only the
            // foreground is then replaced, even for the selected cell.
            super.getListCellRendererComponent(
                list, value, index, isSelected, cellHasFocus);
            
            boolean legalOp =
                fController.isOperatorLegal("" + value);
            setForeground(legalOp ? fLegalColor : fIllegalColor);
            
            return this;
        }
    }
}
