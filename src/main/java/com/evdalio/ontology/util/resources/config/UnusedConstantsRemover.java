/*
 * Removes every constant listed in an XML report from the properties in
 * /resources/coherence_constants.xml. Each child of the report root holds one name. Names
 * containing "com_" are set aside as skipped. Every other name has its underscores turned into
 * dots and is matched against column 0 of a table model built from all loaded properties. Skipped
 * names, unmatched names and the removal count are printed, and the rows left in the model are
 * written out as a new properties XML file.
 */
package com.evdalio.ontology.util.resources.config;

import com.evdalio.ontology.util.resources.config.editor.CoherenceMessagesEditor;
import com.evdalio.ontology.util.resources.config.editor.CoherenceMessagesTableModel;
import com.evdalio.ontology.util.resources.config.editor.UPropertyMessageData;
import com.evdalio.util.ExtendedException;
import com.evdalio.util.Utilities;
import com.evdalio.util.resources.config.ConfigPropertiesReader;
import com.evdalio.util.resources.config.UProperties;
import com.evdalio.util.resources.config.UProperty;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.JDOMException;
import org.jdom.input.SAXBuilder;

public class UnusedConstantsRemover
{
	/**
	 * The report path in args[0] is the only argument read.
	 */
	public static void main(String[] args) throws Exception, JDOMException, ExtendedException
	{
		File inspectResults = new File(args[0]);
		FileInputStream inStream = new FileInputStream(inspectResults);
		SAXBuilder builder = new SAXBuilder(Utilities.getXMLParserName(), false);
		// do not resolve external entities of the input file
		builder.setFeature("http://xml.org/sax/features/external-general-entities", false);
		builder.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		Document doc = builder.build(inStream);
		inStream.close();

		Element root = doc.getRootElement();
		int removed = 0;

		List missed = new ArrayList();
		List skipped = new ArrayList();
		// Each child element's text is one name to remove, compared only after the "com_" check
		// and the underscore rewrite below.
		List entries = root.getChildren();

		InputStream in = CoherenceMessagesEditor.class.getResourceAsStream("/resources/coherence_constants.xml");
		UProperties props = new ConfigPropertiesReader().fromXML(in);
		in.close();

		Collection allProps = props.getAllProperties();
		List dataList = new ArrayList();
		Iterator propIter = allProps.iterator();
		while (propIter.hasNext())
		{
			UProperty uProperty = (UProperty) propIter.next();
			// Each property is wrapped so that the table model can show it as a row and delete it
			// by index.
			dataList.add(new UPropertyMessageData( uProperty));
		}

		CoherenceMessagesTableModel tableModel = new CoherenceMessagesTableModel(dataList);

		Iterator iterator = entries.iterator();
		while (iterator.hasNext())
		{
			Element entry = (Element) iterator.next();
			String item = entry.getText();


			if (item.indexOf("com_") != -1)
			{
				skipped.add(item);
				continue;
			}



			// For example "msg_error_title" becomes "msg.error.title", the key form held in column
			// 0.
			item = item.replace('_', '.');

			boolean found = false;
			// The scan continues after a match instead of breaking, so a key can raise the removal
			// count more than once.
			for (int i = 0; i < tableModel.getRowCount(); i++)
			{
				if (tableModel.getValueAt(i, 0).equals(item))
				{
					found = true;
					tableModel.remove(i);
					removed++;
				}
			}
			if (!found)
				missed.add(item);
		}

		System.out.println("Skipped:");
		System.out.println("-------");
		Iterator it = skipped.iterator();
		while (it.hasNext())
		{
			String s = (String) it.next();
			System.out.println(s);
		}

		System.out.println("");
		System.out.println("");
		System.out.println("Missed");
		System.out.println("------");

		it = missed.iterator();
		while (it.hasNext())
		{
			String s = (String) it.next();
			System.out.println(s);
		}


		System.out.println("removed = " + removed);

		// Rebuilding from the model's data list keeps only the rows still present after the
		// removals, in the model's order.
		List allData = tableModel.getDataList();
		UProperties newProps = new UProperties();
		Iterator dataIter = allData.iterator();
		while (dataIter.hasNext())
		{
			UPropertyMessageData uPropertyMessageData = (UPropertyMessageData) dataIter.next();
			UProperty propToAdd = uPropertyMessageData.getUProperty();
			newProps.addProperty(propToAdd);
		}

		ConfigPropertiesWriter writer = new ConfigPropertiesWriter(newProps);

		// The result goes to a fixed path, not to one given on the command line.
		FileOutputStream out = new FileOutputStream("C:\\temp\\new.xml");
		writer.write(out);
		out.close();



	}

}
