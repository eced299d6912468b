/*
 * Demonstrates GuiUtil helpers inside a test-case class whose test method is empty.
 * demo_setToMaxWidth widens components by hand and then through GuiUtil before showing a panel,
 * and demo_createTestFrame shows a frame built by hand next to GuiUtil's test frame and test
 * dialog.
 */
package com.evdalio.gui.demo;

import com.evdalio.gui.GuiUtil;
import com.evdalio.ontology.editor.dialogs.property.PropertyEditorPanel;
import com.evdalio.ontology.util.junit.VRTestCase;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class GuiUtilDemo extends VRTestCase {

	public GuiUtilDemo(String name) {

		super(name);
	}
	

	public void test() {

	}
	
	
	public void demo_setToMaxWidth(){
		
		Component[] components = new Component[1];
		components[0]=new JLabel("hello");
		
		// Starting at -1 lets any preferred width, including 0, replace it.
		int maxWidth=-1;
		for(int i=0;i<components.length;i++){
			int width = (components[i]).getPreferredSize().width;
			if(width>maxWidth){
				maxWidth=width;
			}
		}
		for(int i=0;i<components.length;i++){

			Component c = components[i];
			// For a JComponent both preferred and maximum width are pinned so layouts cannot
			// stretch it; a plain Component only gets an explicit size.
			if(c instanceof JComponent) {
				JComponent jc = (JComponent)c;
				jc.setPreferredSize(new Dimension(maxWidth,c.getPreferredSize().height));
				jc.setMaximumSize(new Dimension(maxWidth,c.getPreferredSize().height));
			}
			else {
				c.setSize(maxWidth, c.getPreferredSize().height);
			}
		}
		
		// Does the same widening through GuiUtil, after it was already done by hand.
		GuiUtil.setToMaxWidth(components);
		
		new PropertyEditorPanel.Tester(getName()).showTopPanel();
	}
	
	
	public void demo_createTestFrame() {

		// Normally do it this way:
		JLabel contentForTest = new JLabel("<html><body>My Display, let's see how it looks in a JFrame,<br>see if we like it.</body></html>");
		JFrame frame = new JFrame("Testing My Display Without GuiUtil.createTestFrame()");
		frame.setSize(600, 400);
		GuiUtil.placeInCenter(frame);
		frame.getContentPane().add(contentForTest);
		frame.validate();
		frame.setVisible(true);
		// Closing this first frame ends the whole JVM.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// Spins on the calling thread for as long as the frame owns focus.
		while(frame.isFocusOwner()){}

		// But instead, do it this way:
		JFrame testFrame = GuiUtil.createTestFrame(this,contentForTest); 
		while(testFrame.isFocusOwner()){}
		
		GuiUtil.createTestDialog(contentForTest);
	}
	

}
