/*
 * Shows a modal dialog listing the names from Who.CURRENT and Who.FORMER in a shuffled, vertically
 * wrapping list, and reshuffles it each time the list is pressed with the mouse. The constructor
 * runs initialize, which builds the components in jbInit, fills the model through loadPeople and
 * then sizes and centers the dialog.
 */
package com.evdalio.gui;

import com.evdalio.util.Who;

import java.awt.BorderLayout;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class WhoDialog extends JDialog
{
  // Shown to the user
  private static final String fTitle = "The Creators";

  private BorderLayout borderLayout1 = new BorderLayout();

  private JPanel fPanelOuter = new JPanel();
  private JPanel fPanelTopLabel = new JPanel();
  private JPanel fPanelList = new JPanel();
  private JLabel jLabelTeam = new JLabel();
  private DefaultListModel fPeopleJListModel = new DefaultListModel();
  private JList fPeopleJList = new JList(fPeopleJListModel);

  public WhoDialog(JFrame pProjectAppFrame)
  {
    super(pProjectAppFrame, fTitle, true);
    initialize();
  }

  private void initialize()
  {
    try
    {
      // A failure while building the layout is only printed; the list is still filled and the
      // dialog sized.
      jbInit();
      pack();
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
    }

    fPeopleJList.setLayoutOrientation(JList.VERTICAL_WRAP);
    loadPeople();

    // Set after pack, so this fixed size replaces the packed size.
    setSize(720,240);
    GuiUtil.placeInCenter(this);
  }

  void jbInit() throws Exception
  {
    fPanelOuter.setLayout(borderLayout1);
    jLabelTeam.setToolTipText("");
    jLabelTeam.setText("The Unicorn Team");
    setEnabled(true);
    getContentPane().add(fPanelOuter);
    fPanelOuter.add(fPanelTopLabel, BorderLayout.NORTH);
    fPanelTopLabel.add(jLabelTeam, null);

    fPanelList.setLayout(new BorderLayout());
    fPanelList.add(new JScrollPane(fPeopleJList), BorderLayout.CENTER);
    fPanelOuter.add(fPanelList, BorderLayout.CENTER);

    fPeopleJList.addMouseListener(new MouseAdapter()
    {
      public void mousePressed(MouseEvent pMouseEvent)
      {
        shuffleList();
      }
    });
  }

  private void loadPeople()
  {
    // Current names are added before former ones, but the shuffle at the end discards that order.
    List alCurrent = Arrays.asList(Who.CURRENT);
    List alFormer = Arrays.asList(Who.FORMER);
    List alAll = new ArrayList();
    alAll.addAll(alCurrent);
    alAll.addAll(alFormer);

    Iterator oIter = alAll.iterator();
    while (oIter.hasNext())
    {
      fPeopleJListModel.addElement(oIter.next());
    }

    shuffleList();
    pack();
  }

  private void shuffleList()
  {
    // Copies the model out, clears it and re-adds the elements in random order; the fixed-size
    // list from Arrays.asList can be shuffled because it supports set.
    Object[] aoToShuffle = new Object[fPeopleJListModel.getSize()];
    fPeopleJListModel.copyInto(aoToShuffle);

    fPeopleJListModel.clear();
    List alListStructure = Arrays.asList(aoToShuffle);
    Collections.shuffle(alListStructure);

    Iterator oIter = alListStructure.iterator();
    while (oIter.hasNext())
    {
      fPeopleJListModel.addElement(oIter.next());
    }
  }

  /**
   * Opens the dialog over a test frame for a manual check.
   */
  public static void main(String[] pArgs)
  {
    JFrame oFrame = GuiUtil.createTestFrame();
    new WhoDialog(oFrame).show();
  }
}
