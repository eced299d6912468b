package com.evdalio.ontology.project.projectbrowser;

import com.evdalio.gui.builders.AbstractBuilder;
import com.evdalio.ontology.project.gui.ProjectKeys;
import com.evdalio.util.Utilities;
import com.evdalio.util.log.ULog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

import org.apache.log4j.Logger;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;

/**
 * Model of the Project's browser, read from an XML resource
 */
class ProjectBrowserModel extends AbstractBuilder
{
    private static final Logger LOGGER = ULog.getLogger(ProjectBrowserModel.class);
    List fTabs;
    /**
     * Replaced at every tab start tag and left on the last tab once parsing ends. Items attach to
     * whichever tab is current.
     */
    TabItem fCurrentTab;

    /**
     * Element and attribute names as they appear in the XML. Matching uses equals, so it is exact
     * and case-sensitive.
     */
    private static final String ITEM = "item";
    private static final String TAB = "tab";
    private static final String NAME = "name";
    private static final String TITLE = "title";
    private static final String COMPONENT = "component";
    private static final String SMALL_ICON = "smallIcon";
    private static final String BIG_ICON = "bigIcon";

    /**
     * Creates the model and reads its tabs and items
     */
    ProjectBrowserModel()
    {
        fTabs = new ArrayList();
        // Parsing runs inside the constructor. Errors are logged and swallowed, so the model keeps
        // whatever tabs and items were read before the failure.
        readXML();
    }

    /**
     * reads the browser description from the XML resource
     */
    private void readXML()
    {
        InputStream file = getClass().getResourceAsStream("/resources/ProjectBrowser.xml");

        // get an XML reader
        String parserName = Utilities.getXMLParserName();
        XMLReader parser;

        try
        {
            // The parser class named by Utilities is created reflectively through its no-arg
            // constructor, so it must be an XMLReader implementation on the classpath.
            parser = (XMLReader) Class.forName(parserName).newInstance();

            // register handlers
            parser.setContentHandler(this);
            // This builder receives both the content events and the error callbacks.
            parser.setErrorHandler(this);

            parser.parse(new InputSource(file));
        } catch (InstantiationException ie)
        {
            LOGGER.error("Could not instantiate parser" + ie);
        } catch (SAXParseException spe)
        {
            // SAXParseException must be caught before SAXException because it is a subclass; the
            // reverse order would not compile.
            spe.printStackTrace(System.err);
            LOGGER.error(spe);
        } catch (SAXException se)
        {
            // A SAXException may wrap the underlying exception, and that one is printed when
            // present.
            Exception ex = se.getException();

            if (ex != null)
            {
                se.getException().printStackTrace(System.err);
            } else
            {
                se.printStackTrace(System.err);
            }
            LOGGER.error(se);
        } catch (Exception e)
        {
            e.printStackTrace(System.err);
            LOGGER.error(e);
        }

        // close file
        try
        {
            // Reached after every caught failure as well, so the stream is closed whether or not
            // parsing succeeded.
            file.close();
        } catch (IOException ioe)
        {
            ioe.printStackTrace(System.err);
            LOGGER.error(ioe);
        }
    }

    // handles an element's start tag
    protected void processStartElement(String uri, String localName, String qName, Attributes attributes)
    {
        // TAB
        if (qName.equals(TAB))
        {
            // The new tab becomes current, and every following item attaches to it until the next
            // tab start tag.
            fCurrentTab = new TabItem();

            // A tab without a name attribute gets a null title.
            String name = attributes.getValue(NAME);

            // Sets the name of the Tab in the browser
            fCurrentTab.setTitle(name);

            // register the tab in the list
            fTabs.add(fCurrentTab);
        }  //  TAB

        // ITEM
        //
        // each button within the browser has an "associated text", there is
        // no Swing operation to obtain that text, thus the need for the
        // method getName().
        if (qName.equals(ITEM))
        {
            // get all attributes in the tag
            int numAttributes = attributes.getLength();
            // An item is added to fCurrentTab, so an item element must come after a tab element.
            ModelItem item = new ModelItem();

            // for each attribute
            for (int i = 0; i < numAttributes; i++)
            {
                // get information
                String name = attributes.getQName(i);
                String value = attributes.getValue(i);


                // Attributes are matched by qualified name, and unknown ones are ignored. NAME is
                // tested outside the else chain, but the names differ, so at most one branch
                // applies.
                if (name.equals(NAME)) item.setName(value);

                // -------------------------------------------------------
                // Value of the title of a given UBrowserButton
                // -------------------------------------------------------
                if (name.equals(TITLE)) item.setTitle(value);
                else if (name.equals(COMPONENT)) item.setComponentKey(value);
                else if (name.equals(SMALL_ICON)) item.setSmallIcon(value);
                else if (name.equals(BIG_ICON)) item.setBigIcon(value);
            }  //  for

            // register the item
            fCurrentTab.getItems().add(item);
        }
    }  // processStartElement(() )

    /**
     * Returns the live list, not a copy.
     */
    public List getTabs()
    {
        return fTabs;
    }

    /**
     * Class that abstracts an item in the browser.
     */
    static class ModelItem
    {
        private String fName = null;    // i.e Getting Start 
        private String fTitle = null;

        /**
         * Key obtained by ProjectBrowserModel.ModelItem#setComponentKey(String)
         */
        private Integer fComponentKey= null;

        /**
         * Icons are loaded from their paths while parsing. An item without the attribute keeps
         * null.
         */
        private Icon fSmallIcon = null;

        private Icon fBigIcon = null;

        /**
         * Component names as written in the XML component attribute. setComponentKey maps each one
         * to a single ProjectKeys constant.
         */
        private final static String PROJECT_COMPONENT = "Project";

        private final static String M1_MODEL_COMPONENT = "Model";
        private final static String M1_FIND_COMPONENT = "Find";

        private final static String M1_IMPACT_ANALYSIS_COMPONENT = "ImpactAnalysis";


        private final static String M2_MODEL_COMPONENT = "Metamodel";
        private final static String M2_FIND_COMPONENT = "MetamodelFind";
        private final static String M2_IMPACT_ANALYSIS_COMPONENT = "MetamodelInvalidity";

        String getName()
        {
            return fName;
        }

        void setName(String name)
        {
            fName = name;
        }

        public String getTitle() { return fTitle; }

        public void setTitle(String title)
        {
            fTitle = title;
        }

        /**
         * Null when the item had no component attribute or an unrecognized one.
         */
        Integer getComponentKey()
        {
            return fComponentKey;
        }


        /**
         * Description of a Key for a given menu (i.e Project, Model etc...)
         * Must be manually maintained to ensure correct update
         *
         * @param componentName name of the component in the XML description
         */
        void setComponentKey(String componentName)
        {
            /**
             * Component key for project. Set the first component to display when a project is opened
             */
            if (componentName.equals(PROJECT_COMPONENT))
            {
                fComponentKey = ProjectKeys.PROJECT; // a reference to ProjectKeys.PROJECT (i.e Integer)
            }
            // -------------------------------------
            // Component key for model editor (M1)
            // -------------------------------------
            else if (componentName.equals(M1_MODEL_COMPONENT))
            {
                fComponentKey = ProjectKeys.M1_MODEL;
            }

            /**
             * Component Key for model find (M1)
             */
            else if (componentName.equals(M1_FIND_COMPONENT))
            {
                fComponentKey = ProjectKeys.M1_SEARCH;
            }
            /**
             * Component key for M1 impact analysis
             */
            else if (componentName.equals(M1_IMPACT_ANALYSIS_COMPONENT))
            {
                // M1 invalidity in this context may be called
                // M1 impact analysis
                fComponentKey = ProjectKeys.M1_INVALIDITY;
            }
            // ---------------------------------------
            // Component key for metamodel (M2)
            // ---------------------------------------
            else if (componentName.equals(M2_MODEL_COMPONENT))
            {
                fComponentKey = ProjectKeys.M2_MODEL;
            }
            /**
             * Component key for metamodel find (M2)
             */
            else if (componentName.equals(M2_FIND_COMPONENT))
            {
                fComponentKey = ProjectKeys.M2_SEARCH;
            }
            /**
             * Component key for metamodel invalidity (M2)
             */
            else if (componentName.equals(M2_IMPACT_ANALYSIS_COMPONENT))
            {
                // In the XML, MetamodelInvalidity is the M2 counterpart of ImpactAnalysis.
                fComponentKey = ProjectKeys.M2_INVALIDITY;
            } else
            {
                // Fires only when assertions are enabled. Otherwise the key stays unchanged, and
                // the item gets a button without a map entry.
                assert(false): "Unrecognized component key " + componentName;
            }
        }  //  setComponentKey(() )

        Icon getSmallIcon()
        {
            return fSmallIcon;
        }

        void setSmallIcon(String smallIconPath)
        {
            // The icon is resolved once here, at parse time.
            fSmallIcon = Utilities.getIcon(smallIconPath);
        }

        Icon getBigIcon()
        {
            return fBigIcon;
        }

        void setBigIcon(String bigIconPath)
        {
            fBigIcon = Utilities.getIcon(bigIconPath);
        }
    }  //  ModelItem

    /** Represents a tab in the Project Browser */
    class TabItem
    {
        /**
         * title of the tab
         */
        private String fTitle;

        /** instances of ProjectBrowserModel.ModelItem */
        private List fItems;

        /**
         * An inner class, so every tab is bound to the model that created it.
         */
        TabItem()
        {
            fItems = new ArrayList();
        }

        public String getTitle()
        {
            return fTitle;
        }

        public void setTitle(String title)
        {
            fTitle = title;
        }

        /**
         * Live list; the parser appends to it directly.
         */
        public List getItems()
        {
            return fItems;
        }
    }  //  TabItem
}  // ProjectBrowserModel
