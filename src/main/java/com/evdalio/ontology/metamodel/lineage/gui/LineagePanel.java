package com.evdalio.ontology.metamodel.lineage.gui;

import com.intellij.uiDesigner.core.GridConstraints;
import com.intellij.uiDesigner.core.GridLayoutManager;
import com.intellij.uiDesigner.core.Spacer;
import com.evdalio.gui.ActionManager;
import com.evdalio.gui.GenericAction;
import com.evdalio.gui.GuiUtil;
import com.evdalio.gui.UConceptTextAreaTableCellRenderer;
import com.evdalio.gui.components.UBorderPanel;
import com.evdalio.gui.components.USplitPane;
import com.evdalio.gui.table.SmartColumn;
import com.evdalio.gui.table.SmartColumnSortTable;
import com.evdalio.ontology.metamodel.analysis.gui.AbstractAnalysisPanel;
import com.evdalio.ontology.metamodel.lineage.LineageDirection;
import com.evdalio.ontology.metamodel.lineage.LineageUtil;
import com.evdalio.ontology.model.ContainerClass;
import com.evdalio.ontology.model.OMConcept;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.PropertyPath;
import com.evdalio.ontology.project.gui.ProjectUtil;
import com.evdalio.ontology.util.EditorUtil;
import com.evdalio.ontology.util.junit.VRTestCase;
import com.evdalio.persistence.hib.SessionSafeWrapper;
import com.evdalio.util.StringUtil;
import com.evdalio.util.collections.CollectionUtil;
import com.evdalio.util.collections.ComparatorUtil;
import com.evdalio.util.collections.ElementMapper;
import com.evdalio.util.collections.ElementPresenter;
import com.evdalio.util.junit.NotAutomaticRunnable;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.table.TableCellRenderer;
import javax.swing.text.JTextComponent;

public class LineagePanel extends AbstractAnalysisPanel {
    private SessionSafeWrapper fLineageClassSSW;
    private Map fButton2DirectionMap;
    private JPanel fTopPanel;
    private SmartColumnSortTable fTable;
    private JButton fRemoveButton;
    private JButton fDownstreamButton;
    private JButton fUpstreamButton;
    private JButton fSubButton;
    private JButton fSuperButton;
    private final UConceptTextAreaTableCellRenderer PROPERTY_RENDERER = new UConceptTextAreaTableCellRenderer() {
        @Override
        public void handleValue(JTextComponent textComponent, JTable table, Object value,
                                boolean isSelected, boolean hasFocus, int row, int column) {
            if (value instanceof PropertyPath) {
                final PropertyPath pp = (PropertyPath) value;
                textComponent.setText(pp.getLocalName());
            } else {
                textComponent.setText(value.toString());
            }
        }
    };

    private final UConceptTextAreaTableCellRenderer TARGET_RENDERER = new UConceptTextAreaTableCellRenderer() {
        @Override
        public void handleValue(JTextComponent textComponent, JTable table, Object value,
                                boolean isSelected, boolean hasFocus, int row, int column) {
            final ContainerClass target = (ContainerClass) value;
            String text = StringUtil.concat(new String[]{
                target.getCardinalityRange(),
                EditorUtil.toFormattedString(target.getBottomNestedSimpleClass())});
            textComponent.setText(text);
        }
    };

    private String presentDirections(List directions) {
        String text;
        if (directions != null) {
            text = CollectionUtil.asString(
                    directions, new ElementPresenter() {
                        public String present(Object obj) {
                            LineageDirection direction = (LineageDirection) obj;
                            final String title = direction.getTitle(getLineageClass());
                            return title == null ? "Hidden (" + direction.getName() + ")" : title;
                        }
                    }, "", "", ",\n");
        } else {
            text = ENTRY_POINT_TITLE;
        }
        return text;
    }

    private final TableCellRenderer DIRECTION_RENDERER = new UConceptTextAreaTableCellRenderer() {
        @Override
        public void handleValue(JTextComponent textComponent, JTable table, Object value,
                                boolean isSelected, boolean hasFocus, int row, int column) {
            final List directions = (List) value;
            final String text = presentDirections(directions);
            textComponent.setText(text);
        }
    };

    private final ElementMapper DIRECTIONS_GETTER = new ElementMapper() {
        public Object map(Object o) {
            final PropertyPath pp = (PropertyPath) o;
            if (LineageDirection.isEntryPoint(pp, getLineageClass())) {
                return null;
            } else {
                return LineageDirection.getAssignedDirections(pp, getLineageClass());
            }
        }
    };

    private final SmartColumn fPropertyColumn = new SmartColumn(
            "Property",
            ComparatorUtil.getRepresentationComparator(
                    PropertyPath.LOCAL_NAME_PRESENTER,
                    true),
            PropertyPath.class,
            null,
            PROPERTY_RENDERER,
            0);
    private final SmartColumn fTypeColumn = new SmartColumn(
            "Type",
            ComparatorUtil.getMapperComparator(
                    ContainerClass.FLAT_ELEMENT_GETTER, OMConcept.FULL_NAME_COMPARATOR),
            ContainerClass.class,
            PropertyPath.TARGET_GETTER,
            TARGET_RENDERER,
            0);

    private final SmartColumn fDirectionColumn = new SmartColumn(
            "Direction",
            new Comparator() {
                public int compare(Object o1, Object o2) {
                    return presentDirections((List) o1).compareToIgnoreCase(
                            presentDirections((List) o2));
                }
            },
            LineageDirection.class,
            DIRECTIONS_GETTER,
            DIRECTION_RENDERER,
            20);

    private JButton fUpstreamInfoButton;
    private JButton fDownstreamInfoButton;
    private JButton fSuperInfoButton;
    private JButton fSubInfoButton;
    private final Set fInfoButtons;
    private JButton fEntryPointButton;
    public static final String ENTRY_POINT_TITLE = "Allow Report to begin from here";

    public LineagePanel(PropertySelector propertySelector, SessionSafeWrapper lineageClassSSW) {
        super(propertySelector);
        $$$setupUI$$$();
        fLineageClassSSW = lineageClassSSW;
        initButton2DirectionMap();
        fInfoButtons = new HashSet(
                CollectionUtil.asList(new JButton[]{
                    fUpstreamInfoButton, fDownstreamInfoButton,
                    fSuperInfoButton, fSubInfoButton}));
        if (lineageClassSSW != null) {
            initAddButtons();
        }
        fRemoveButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                GenericAction removeFromLineageAction = ActionManager.getInstance().getAction(RemoveFromLineageAction.NAME);
                removeFromLineageAction.actionPerformed(new LineageEvent(e, null, LineagePanel.this));
            }
        });
        final SmartColumn[] columns = new SmartColumn[]{fPropertyColumn, fTypeColumn, fDirectionColumn};
        fTable.setColumns(columns);
        fTable.sortByColumn(0, true);
        fTopPanel.setMinimumSize(new Dimension(200, 50));
    }

    private void initAddButtons() {
        updateAddButtonLabelsAndVisibility();
        setActionsForAddButtons();
    }

    private void setActionsForAddButtons() {
        final GenericAction addToLineageAction = ActionManager.getInstance().getAction("AddToLineageAction");
        for (Iterator iterator = fButton2DirectionMap.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            final JButton button = (JButton) entry.getKey();
            final LineageDirection direction = (LineageDirection) entry.getValue();
            if (isInfoButton(button)) {
                button.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        Dialog dialog = LineageBrowserPanel.createDialog(
                                ProjectUtil.getProjectFrame(),
                                getPropertySelector().getSelectedClass(),
                                getLineageClass(), direction);
                        dialog.show();
                    }
                });
            } else {
                button.addActionListener(new ActionListener() {
                    public void actionPerformed(ActionEvent e) {
                        addToLineageAction.actionPerformed(new LineageEvent(e, direction, LineagePanel.this));
                    }
                });
            }
        }
        fEntryPointButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                addToLineageAction.actionPerformed(new LineageEvent(e, null, LineagePanel.this));
            }
        });
    }

    /** Shows the buttons whose direction is relevant for the lineage class and labels them with its titles */
    public void updateAddButtonLabelsAndVisibility() {
        for (Iterator iterator = fButton2DirectionMap.entrySet().iterator(); iterator.hasNext();) {
            Map.Entry entry = (Map.Entry) iterator.next();
            JButton button = (JButton) entry.getKey();
            LineageDirection direction = (LineageDirection) entry.getValue();
            final OMSimpleClass lineageClass = getLineageClass();
            if (direction.isRelevantFor(lineageClass)) {
                if (isInfoButton(button)) {
                    button.setToolTipText(direction.getTitle(lineageClass));
                } else {
                    final String btnLabel = StringUtil.applyPattern("{0} >>", new String[]{direction.getTitle(lineageClass)});
                    button.setText(btnLabel);
                }
                button.setVisible(true);
            } else {
                button.setVisible(false);
            }
        }
    }

    private boolean isInfoButton(JButton button) {
        return fInfoButtons.contains(button);
    }

    private void initButton2DirectionMap() {
        fButton2DirectionMap = new HashMap(11);
        fButton2DirectionMap.put(fUpstreamButton, LineageDirection.UPSTREAM);
        fButton2DirectionMap.put(fDownstreamButton, LineageDirection.DOWNSTREAM);
        fButton2DirectionMap.put(fSuperButton, LineageDirection.SUPER);
        fButton2DirectionMap.put(fSubButton, LineageDirection.SUB);

        fButton2DirectionMap.put(fUpstreamInfoButton, LineageDirection.UPSTREAM);
        fButton2DirectionMap.put(fDownstreamInfoButton, LineageDirection.DOWNSTREAM);
        fButton2DirectionMap.put(fSuperInfoButton, LineageDirection.SUPER);
        fButton2DirectionMap.put(fSubInfoButton, LineageDirection.SUB);
    }

    public OMSimpleClass getLineageClass() {
        return (OMSimpleClass) fLineageClassSSW.getHibUConcept();
    }

    public void update() {
        updateAddButtonLabelsAndVisibility();
        final OMSimpleClass metaClass = getPropertySelector().getSelectedClass();
        List relevantPPs = LineageUtil.getPropertiesInLineage(metaClass, getLineageClass());
        fTable.setRowObjects(relevantPPs);
    }

    public PropertyPath getSelectedPropertyInLineage() {
        final int row = fTable.getSelectedRow();
        if (row < 0) {
            return null;
        }
        PropertyPath pp = (PropertyPath) fTable.getModel().getValueAt(row, fPropertyColumn.getIndex());
        return pp;
    }

    public void select(PropertyPath path) {
        fTable.select(fPropertyColumn.getIndex(), path, ComparatorUtil.IDENTITY_COMPARATOR, true);
    }

    @Override
    public JPanel getTopPanel() {
        return fTopPanel;
    }

    /**
     * Method generated by IntelliJ IDEA GUI Designer
     * >>> IMPORTANT!! <<<
     * DO NOT edit this method OR call it in your code!
     *
     * @noinspection ALL
     */
    private void $$$setupUI$$$() {
        fTopPanel = new JPanel();
        fTopPanel.setLayout(new GridLayoutManager(1, 1, new Insets(6, 12, 11, 11), -1, -1));
        final JPanel panel1 = new JPanel();
        panel1.setLayout(new GridLayoutManager(1, 2, new Insets(0, 0, 0, 0), 11, -1));
        fTopPanel.add(panel1, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        final JScrollPane scrollPane1 = new JScrollPane();
        panel1.add(scrollPane1, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        fTable = new com.evdalio.gui.table.SmartColumnSortTable();
        fTable.setPreferredScrollableViewportSize(new Dimension(450, 80));
        scrollPane1.setViewportView(fTable);
        final JScrollPane scrollPane2 = new JScrollPane();
        scrollPane2.setHorizontalScrollBarPolicy(31);
        panel1.add(scrollPane2, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, GridConstraints.SIZEPOLICY_FIXED, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        final JPanel panel2 = new JPanel();
        panel2.setLayout(new GridLayoutManager(4, 1, new Insets(0, 0, 0, 0), -1, -1));
        scrollPane2.setViewportView(panel2);
        final Spacer spacer1 = new Spacer();
        panel2.add(spacer1, new GridConstraints(3, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_VERTICAL, 1, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_WANT_GROW, null, null, null));
        final JPanel panel3 = new JPanel();
        panel3.setLayout(new GridLayoutManager(1, 2, new Insets(6, 6, 0, 6), -1, -1));
        panel2.add(panel3, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        fRemoveButton = new JButton();
        fRemoveButton.setHorizontalAlignment(4);
        fRemoveButton.setText("<< Remove");
        panel3.add(fRemoveButton, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null));
        final Spacer spacer2 = new Spacer();
        panel3.add(spacer2, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_WANT_GROW, 1, null, null, null));
        final JPanel panel4 = new JPanel();
        panel4.setLayout(new GridLayoutManager(3, 1, new Insets(0, 0, 0, 0), -1, 11));
        panel2.add(panel4, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK, null, null, null));
        panel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Add to:"));
        final JPanel panel5 = new JPanel();
        panel5.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, 4));
        panel4.add(panel5, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        fSuperButton = new JButton();
        fSuperButton.setHorizontalAlignment(2);
        fSuperButton.setText("Super Units >>");
        panel5.add(fSuperButton, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null));
        fSubButton = new JButton();
        fSubButton.setHorizontalAlignment(2);
        fSubButton.setText("Sub Units >>");
        panel5.add(fSubButton, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null));
        final JPanel panel6 = new JPanel();
        panel6.setLayout(new GridLayoutManager(2, 1, new Insets(0, 0, 0, 0), -1, 4));
        panel4.add(panel6, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        fUpstreamButton = new JButton();
        fUpstreamButton.setHorizontalAlignment(2);
        fUpstreamButton.setText("Upstream >>");
        panel6.add(fUpstreamButton, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null));
        fDownstreamButton = new JButton();
        fDownstreamButton.setHorizontalAlignment(2);
        fDownstreamButton.setText("Downstream >>");
        panel6.add(fDownstreamButton, new GridConstraints(1, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null));
        fEntryPointButton = new JButton();
        fEntryPointButton.setHorizontalAlignment(2);
        fEntryPointButton.setText("Allow Report to begin from here  >>");
        panel4.add(fEntryPointButton, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_FIXED, null, null, null));
        final JPanel panel7 = new JPanel();
        panel7.setLayout(new GridLayoutManager(1, 4, new Insets(0, 0, 0, 0), -1, -1));
        panel2.add(panel7, new GridConstraints(2, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_BOTH, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, null, null, null));
        panel7.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(), "Inspect"));
        fUpstreamInfoButton = new JButton();
        fUpstreamInfoButton.setText("<");
        fUpstreamInfoButton.setToolTipText("Upstream");
        panel7.add(fUpstreamInfoButton, new GridConstraints(0, 0, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null));
        fDownstreamInfoButton = new JButton();
        fDownstreamInfoButton.setText(">");
        fDownstreamInfoButton.setToolTipText("Downstream");
        panel7.add(fDownstreamInfoButton, new GridConstraints(0, 1, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null));
        fSuperInfoButton = new JButton();
        fSuperInfoButton.setText("^");
        fSuperInfoButton.setToolTipText("Super Units");
        panel7.add(fSuperInfoButton, new GridConstraints(0, 2, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null));
        fSubInfoButton = new JButton();
        fSubInfoButton.setText("v");
        fSubInfoButton.setToolTipText("Sub Units");
        panel7.add(fSubInfoButton, new GridConstraints(0, 3, 1, 1, GridConstraints.ANCHOR_CENTER, GridConstraints.FILL_HORIZONTAL, GridConstraints.SIZEPOLICY_CAN_SHRINK | GridConstraints.SIZEPOLICY_CAN_GROW, 0, null, null, null));
    }

    public static class InnerTest extends VRTestCase implements NotAutomaticRunnable {

        public InnerTest(String s) {
            super(s);
        }

        public void show() throws Exception {
            final USplitPane splitPane = new USplitPane(JSplitPane.VERTICAL_SPLIT);
            splitPane.setTopComponent(new JLabel("top"));
            setNewLineagePanelAtBottom(splitPane);
            final JButton recreateBtn = new JButton("Re-create Lineage Panel");
            recreateBtn.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    setNewLineagePanelAtBottom(splitPane);
                }
            });
            final UBorderPanel mainPanel = new UBorderPanel(splitPane);

            final JFrame frame = GuiUtil.createTestFrame(this);
            final Container contentPane = frame.getContentPane();
            contentPane.setLayout(new BorderLayout(12, 12));

            contentPane.add(mainPanel, BorderLayout.CENTER);
            contentPane.add(recreateBtn, BorderLayout.SOUTH);

            frame.setSize(600, 600);
            frame.pack();
            frame.show();

            //noinspection InfiniteLoopStatement
            while (true) {
                Thread.sleep(2000);
            }
        }

        private void setNewLineagePanelAtBottom(USplitPane splitPane) {
            JPanel lineagePanel = new LineagePanel(null, null).getTopPanel();
            splitPane.setBottomComponent(lineagePanel);
        }
    }
}
