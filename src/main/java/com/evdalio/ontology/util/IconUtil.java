/*
 * Maps ontology meta-classes to icons and icon resource keys for display. Fixed images come
 * straight from CoherenceConstants. getIcon and the three path methods first pick a built-in
 * default by whether the meta-class is the information-model Class or the basic-concepts package.
 * Otherwise they read an ImageHolder stored on the meta-class through the class-icon function of
 * an InfinityModelApi. The path methods differ in where they look: getIconPath checks only the
 * given class, while getInheritedIconPath and getBigIconPath climb the primary-superclass chain,
 * and getBigIconPath uses the big-icon function with the small terminology key as its fallback.
 */
package com.evdalio.ontology.util;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.ImageHolder;
import com.evdalio.ontology.metadataobjects.BinaryItemInfo;
import com.evdalio.ontology.metamodel.InfinityModelApi;
import com.evdalio.ontology.model.OMFunction;
import com.evdalio.ontology.model.OMNameSpace;
import com.evdalio.ontology.model.OMSimpleClass;
import com.evdalio.ontology.model.Ontology;
import com.evdalio.util.resources.CoherenceConstants;

import java.awt.Image;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class IconUtil {
 
    private IconUtil() {
    }

    /**
     * Unwraps the Image from the editor frame ImageIcon, for callers that need an Image rather
     * than an Icon.
     */
    public static Image getUnicornIcon() {
        return CoherenceConstants.ontology_editor_EditorFrame_icon().getImage();
    }

    public static ImageIcon getErrIcon16() {
        return CoherenceConstants.ontology_editor_EditorFrame_errIcon16();
    }

    public static ImageIcon getErrIcon32() {
        return CoherenceConstants.ontology_editor_EditorFrame_errIcon32();
    }
    
    public static ImageIcon getTickIcon() {
        return CoherenceConstants.ontology_editor_EditorFrame_tickIcon();
    }
    
    public static ImageIcon getCrossIcon() {
        return CoherenceConstants.ontology_editor_EditorFrame_crossIcon();
    }
    
    public static ImageIcon getSmallWarningIcon() {
        return CoherenceConstants.ontology_editor_EditorFrame_smallWarningIcon();
    }
    
    public static ImageIcon getSmallOKIcon() {
        return CoherenceConstants.ontology_editor_EditorFrame_smallOkIcon();
    }
    
    public static ImageIcon getInfoAlert32() {
        return CoherenceConstants.ontology_editor_EditorFrame_infoAlert32();
    }
    
    public static ImageIcon getArrowIcon() {
        return CoherenceConstants.ontology_editor_EditorFrame_arrow();
    }
    
    public static ImageIcon getModelIcon() {
        return CoherenceConstants.ontology_editor_EditorFrame_model();
    }

    public static ImageIcon getMetaModelIcon() {
        return CoherenceConstants.ontology_editor_AuthoringComponent_MetaModelIcon();
    }
    
    public static ImageIcon getProjectIcon() {
        return CoherenceConstants.ontology_editor_EditorFrame_project();
    }
    
    public static ImageIcon getClass16Icon() {
        return CoherenceConstants.ontology_editor_EditorFrame_class16();
    }
    
    public static ImageIcon getFundamentalClass16Icon() {
        return CoherenceConstants.ontology_editor_EditorFrame_fundamentalClass16();
    }
    
    /**
     * Chooses in order: a fixed icon for the Class meta-class (the model terminology icon at MODEL
     * level, the type icon otherwise) or for the package meta-class, then an image stored on the
     * meta-class, then the generic instance icon; a meta-class that is neither Class nor package
     * always goes to the stored-image step.
     */
    public static Icon getIcon(final OMSimpleClass metaClass, int metaLevel) {
        Icon iconByMetaClass = null;
        
        if(isClass(metaClass.getID())){
            if(metaLevel == Ontology.MODEL){
                iconByMetaClass = OMSimpleClass.getStaticTerminology().getIcon();        
            }else{
                // Any level other than MODEL is expected to be METAMODEL; with assertions
                // disabled, other levels still get the type icon.
                assert(metaLevel == Ontology.METAMODEL);
                iconByMetaClass = CoherenceConstants.ontology_generalassets_gui_GeneralAssetsComponent_type_Icon(); 
            }
        }else if (isFolder(metaClass.getID()) ){
            iconByMetaClass = OMNameSpace.fTerminology.getIcon();
        }

        // Also reached when the terminology icon is null, so a Class or package meta-class without
        // one falls back to its stored image.
        if(iconByMetaClass == null ){
            // Unlike the path methods, this always uses the API one meta level up, whatever the
            // meta-class's own level, and reads the value with getSingleValue.
            ImageHolder imageHolder = (ImageHolder)metaClass.getSingleValue(metaClass.getOntology().getInfinityApiOneMetaLevelUp().get_metamodel_information_model_Class_icon());
            if(imageHolder == null){
                iconByMetaClass = CoherenceConstants.ontology_generalassets_gui_GeneralAssetsComponent_instance_Icon();
            }else{
                byte[] imageBytes = imageHolder.getData();
                // ImageIcon decodes the stored bytes as image data such as GIF, JPEG or PNG.
                iconByMetaClass = new ImageIcon(imageBytes);
            }
        }
    
        return iconByMetaClass;
    }
    
    
    /**
     * There is no default icon path for some objects so this method will return
     * null for those objects.
     */
    public static String getIconPath(OMSimpleClass metaClass, int metaLevel) {
        // Starts null and stays null past the first block for any meta-class that is neither Class
        // nor package, and also when the terminology key is null.
        String iconFilePath = null;
        if (isClass(metaClass.getID())) {
            if(metaLevel == Ontology.MODEL){
                iconFilePath = OMSimpleClass.getStaticTerminology().getIconKey();        
            } else {
                assert(metaLevel == Ontology.METAMODEL);
                iconFilePath = "/resources/images/generalassets/generalAssetType.gif"; 
            }
        } else if (isFolder(metaClass.getID())) {
            iconFilePath = OMNameSpace.fTerminology.getIconKey();
        } else {
            // no default icon for meta level 3 objects
            if (metaClass.getMetaLevel() == Ontology.METAMETAMODEL) {
                return null;
            }
        }
        if (iconFilePath == null) {
            // are there any icons set?
            if (metaClass.isViewClass()) {
                // View classes get the fixed view icon and skip any stored image entirely.
                return "/resources/images/generalassets/ico_view.gif";
            } else {
                // This default is kept unless a stored image with bytes is found below.
                iconFilePath = "/resources/images/generalassets/generalAssetInstance.gif";
                
                InfinityModelApi apiOneMetaLevelUp;
                // A metamodel-level class takes its icon function from the API one level up; for
                // other levels the ontology's API at its own level is cast to InfinityModelApi.
                if (metaClass.getMetaLevel() == Ontology.METAMODEL) {
                    apiOneMetaLevelUp = metaClass.getOntology().getInfinityApiOneMetaLevelUp();
                } else {
                    apiOneMetaLevelUp = (InfinityModelApi)metaClass.getOntology().getApiThisMetaLevel();
                }
                OMFunction metamodel_information_model_class_icon =  apiOneMetaLevelUp.get_metamodel_information_model_Class_icon();
                ImageHolder imageHolder = (ImageHolder)metaClass.getSingleMDObjectValue(metamodel_information_model_class_icon);
                                
                // The holder and its data item must both exist, and the data item must carry
                // non-null bytes; for example, a holder present but with getBytes() null leaves
                // the generalAssetInstance.gif path in place.
                if (imageHolder != null && imageHolder.getImageDataItem() != null) {
                    BinaryItemInfo imageDataItem = imageHolder.getImageDataItem();
                    if (imageDataItem.getBytes() != null) {
                        // Replaces the default path with the key Terminology builds for the
                        // persisted image holder.
                        iconFilePath = Terminology.createIconKeyForPersistedImage(imageHolder);
                    }
                }
            }
        }
        return iconFilePath;
    }
    /**
     * There is no default icon path for some objects so this method will return
     * null for those objects.
     */
    public static String getInheritedIconPath(OMSimpleClass metaClass, int metaLevel) {
        // Same defaults and special cases as getIconPath; only the stored-image lookup differs, by
        // searching up the hierarchy.
        String iconFilePath = null;
        if (isClass(metaClass.getID())) {
            if(metaLevel == Ontology.MODEL){
                iconFilePath = OMSimpleClass.getStaticTerminology().getIconKey();        
            } else {
                assert(metaLevel == Ontology.METAMODEL);
                iconFilePath = "/resources/images/generalassets/generalAssetType.gif"; 
            }
        } else if (isFolder(metaClass.getID())) {
            iconFilePath = OMNameSpace.fTerminology.getIconKey();
        } else {
            // no default icon for meta level 3 objects
            if (metaClass.getMetaLevel() == Ontology.METAMETAMODEL) {
                return null;
            }
        }
        if (iconFilePath == null) {
            // are there any icons set?
            if (metaClass.isViewClass()) {
                return "/resources/images/generalassets/ico_view.gif";
            } else {
                iconFilePath = "/resources/images/generalassets/generalAssetInstance.gif";
                
                InfinityModelApi apiOneMetaLevelUp;
                if (metaClass.getMetaLevel() == Ontology.METAMODEL) {
                    apiOneMetaLevelUp = metaClass.getOntology().getInfinityApiOneMetaLevelUp();
                } else {
                    apiOneMetaLevelUp = (InfinityModelApi)metaClass.getOntology().getApiThisMetaLevel();
                }
                OMFunction metamodel_information_model_class_icon =  apiOneMetaLevelUp.get_metamodel_information_model_Class_icon();
                // If the class has no icon directly applied look for it on the super classes
                ImageHolder imageHolder = null;
                OMSimpleClass currentClass = metaClass;
                // The assignment inside the condition reads the icon of currentClass on each pass
                // and stops at the first non-null holder. For example, class C without an icon
                // whose primary superclass B has one yields B's holder. If no class up to the root
                // has one, the loop ends with currentClass and imageHolder both null, keeping the
                // default.
                while((currentClass != null)  && ((imageHolder = (ImageHolder)currentClass.getSingleMDObjectValue(metamodel_information_model_class_icon)) == null)) {
                    currentClass = currentClass.getPrimarySuperclass();
                }
                // As in getIconPath, a holder found on a superclass is used only if its data item
                // has bytes; the walk does not continue past a holder without bytes.
                if (imageHolder != null && imageHolder.getImageDataItem() != null) {
                    BinaryItemInfo imageDataItem = imageHolder.getImageDataItem();
                    if (imageDataItem.getBytes() != null) {
                        iconFilePath = Terminology.createIconKeyForPersistedImage(imageHolder);
                    }
                }
            }
        }
        return iconFilePath;
    }
    
    /**
     * There is no default icon path for some objects so this method will return
     * null for those objects.
     */
    public static String getBigIconPath(OMSimpleClass metaClass, int metaLevel) {
        // At MODEL level a Class meta-class uses the terminology's big icon key, but at METAMODEL
        // level it uses the small icon key; the package meta-class uses the namespace big icon
        // key.
        String iconFilePath = null;
        if (isClass(metaClass.getID())) {
            if(metaLevel == Ontology.MODEL){
                iconFilePath = OMSimpleClass.getStaticTerminology().getBigIconKey();        
            } else {
                assert(metaLevel == Ontology.METAMODEL);
                iconFilePath = OMSimpleClass.getStaticTerminology().getIconKey(); 
            }
        } else if (isFolder(metaClass.getID())) {
            iconFilePath = OMNameSpace.fTerminology.getBigIconKey();
        } else {
            // no default icon for meta level 3 objects
            if (metaClass.getMetaLevel() == Ontology.METAMETAMODEL) {
                return null;
            }
        }
        if (iconFilePath == null) {
            // are there any icons set?
            if (metaClass.isViewClass()) {
                return "/resources/images/generalassets/ico_view.gif";
            } else {
                // When no big icon is stored, this falls back to the small terminology icon key
                // rather than the instance image used by the other path methods.
                iconFilePath = OMSimpleClass.getStaticTerminology().getIconKey();
                InfinityModelApi apiOneMetaLevelUp;
                if (metaClass.getMetaLevel() == Ontology.METAMODEL) {
                    apiOneMetaLevelUp = metaClass.getOntology().getInfinityApiOneMetaLevelUp();
                } else {
                    apiOneMetaLevelUp = (InfinityModelApi)metaClass.getOntology().getApiThisMetaLevel();
                }
                
                OMFunction metamodel_information_model_class_big_icon =  apiOneMetaLevelUp.get_metamodel_information_model_Class_bigIcon();
                ImageHolder imageHolder = (ImageHolder)metaClass.getSingleMDObjectValue(metamodel_information_model_class_big_icon);
                OMSimpleClass currentClass = metaClass;
                // Same superclass walk as getInheritedIconPath, but over the big-icon function.
                while((currentClass != null)  && ((imageHolder = (ImageHolder)currentClass.getSingleMDObjectValue(metamodel_information_model_class_big_icon)) == null)) {
                    currentClass = currentClass.getPrimarySuperclass();
                }
                
                if (imageHolder != null && imageHolder.getImageDataItem() != null) {
                    BinaryItemInfo imageDataItem = imageHolder.getImageDataItem();
                    if (imageDataItem.getBytes() != null) {
                        iconFilePath = Terminology.createIconKeyForPersistedImage(imageHolder);
                    }
                }
            }
        }
        return iconFilePath;
    }

    /**
     * Identifies the basic-concepts package meta-class by comparing its UniqueID with the fixed
     * UID; isClass does the same for the information-model Class.
     */
    private static boolean isFolder(UniqueID metaClassUID) {
        return metaClassUID.equals(InfinityModelApi.METAMODEL_BASIC_CONCEPTS_PACKAGE_UID );
    }

    private static boolean isClass(UniqueID metaClassUID) {
        return metaClassUID.equals(InfinityModelApi.METAMODEL_INFORMATION_MODEL_CLASS_UID );
    }
    
    
}
