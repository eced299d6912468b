package com.evdalio.ontology;

import com.evdalio.id.UniqueID;
import com.evdalio.ontology.metadataobjects.BinaryItemInfo;
import com.evdalio.ontology.metadataobjects.MDObject;
import com.evdalio.ontology.metadataobjects.MDVal;
import com.evdalio.ontology.metadataobjects.OMInfFunctionLookup;
import com.evdalio.ontology.metamodel.ModelApiLookup;
import com.evdalio.util.ExtendedException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** MDObject that supports having an image attached to it. **/
public class ImageHolder extends MDObject {

    /**
     * Holders made this way are always non-transient.
     */
    public ImageHolder(int metalevel) {
        this(false, metalevel);
    }

    public ImageHolder(boolean isTransient, int metalevel) {
        // Every holder gets a freshly created resident ID, so two holders never share one.
        super(UniqueID.createResidentID(), metalevel, isTransient);

        // only holders below meta level 3 get the basic Image metaclass
        if (metalevel < 3) {
            setMetaClass(ModelApiLookup.getInfinityApi().get_metamodel_basic_concepts_Image());
        }
    }

    public String getUrl() {
        return getSingleStringValue(getOMInfMetaFunction(OMInfFunctionLookup.IMAGE_FILENAME_INF_PROP_NAME));
    }

    public void setUrl(String url) {
        setSingleMDValue(url, getOMInfMetaFunction(OMInfFunctionLookup.IMAGE_FILENAME_INF_PROP_NAME));
    }

    public byte[] getData() {
        return getSingleByteArrayValue(getOMInfMetaFunction(OMInfFunctionLookup.IMAGE_DATA_INF_PROP_NAME));
    }

    public void setData(byte[] data) {
        setSingleMDValue(data, getOMInfMetaFunction(OMInfFunctionLookup.IMAGE_DATA_INF_PROP_NAME));
    }

    /**
     * Returns null when no image data value is stored. Otherwise the stored single item is
     * expected to be a BinaryItemInfo, and the cast fails if it is not.
     */
    public BinaryItemInfo getImageDataItem() {
        MDVal imageVal = getValue(
                getOMInfMetaFunction(OMInfFunctionLookup.IMAGE_DATA_INF_PROP_NAME));
        if (imageVal != null) {
            return (BinaryItemInfo) imageVal.getSingleItem();
        } else {
            return null;
        }
    }

    /**
     * Returns a stream to the image's, or other binary type, contents.
     * @throws com.evdalio.util.ExtendedException
     * @return - an InputStream that reads the stored image bytes.
     */
    public InputStream getImageStream() throws ExtendedException {
        // With assertions off, missing data reaches the ByteArrayInputStream constructor, which
        // throws NullPointerException.
        assert getData() != null;
        return new ByteArrayInputStream(getData());
    }
}
