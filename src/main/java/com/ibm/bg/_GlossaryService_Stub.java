/*
 * Client-side RMI-IIOP proxy for the GlossaryService remote interface, which forwards each
 * interface call either over IIOP or directly to a servant in the same ORB. Every method runs the
 * same retry loop. If Util.isLocal is false, it writes the arguments in declared order into a
 * request, sends it and reads back a typed reply. Otherwise it obtains the co-located servant and
 * copies arguments and result, so the caller keeps the pass-by-value behaviour of a remote call. A
 * RemarshalException or an unavailable servant restarts the loop, which may then take the other
 * path. The static Class fields at the end are shared by all methods and are filled lazily through
 * loadClass on first use.
 */
package com.ibm.bg;

import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderConfig;
import com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderResult;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportResult;
import com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult;
import com.ibm.bg.importexport.csv.client.GlossaryCSVExportResult;
import com.ibm.bg.importexport.csv.client.GlossaryCSVImportResult;
import com.ibm.bg.importexport.xml.client.GlossaryXMLExportResult;
import com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderConfig;
import com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderResult;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.util.Collection;
import java.util.Map;

import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;
import org.omg.CORBA_2_3.portable.InputStream;
import org.omg.CORBA_2_3.portable.OutputStream;

/**
 * Every method works through the stub's delegate, because isLocal, _request, _invoke,
 * _servant_preinvoke and _orb all go through it, so the stub must be connected to an ORB before
 * any business method runs. The operation name strings passed to _request and _servant_preinvoke
 * must match the names the server side dispatches on.
 */
public class _GlossaryService_Stub extends Stub implements GlossaryService
{

    /**
     * Single repository id for the remote interface. It has to match the id the server object
     * reports, or type checks and narrowing against this stub will not agree.
     */
    private static final String _type_ids[] = new String[] {
        "RMI:com.ibm.bg.GlossaryService:0000000000000000"
    };

    /**
     * The ORB calls this to learn which interface the stub stands for. The one-element array lists
     * only the GlossaryService id.
     */
    public String[] _ids()
    {
        return _type_ids;
    }

    /**
     * Empty because the delegate that every call depends on is attached when the stub is
     * connected, not here.
     */
    public _GlossaryService_Stub()
    {
    }

    /**
     * Sent as operation "buildGlossaryFromBI" with the BI config as its only argument, passed as a
     * CORBA value. Failures reach the caller as RemoteException or a subclass, never as a CORBA
     * type.
     */
    public BIGlossaryBuilderResult buildGlossaryFromBI(BIGlossaryBuilderConfig bigbc)
        throws RemoteException
    {
        // The loop ends only through a return or a throw. A RemarshalException and a null
        // ServantObject both fall through to the next pass, which runs the isLocal test again.
        do
        {
            // When the delegate reports the object lives in this ORB, the whole marshalling block
            // is skipped in favour of a direct servant call below.
            if(!Util.isLocal(this))
            {
                try
                {
                    // Declared outside the inner try so that finally can release whatever reply
                    // stream exists. It is still null if _request or _invoke threw, it holds the
                    // normal reply after a success, and it holds the exception reply after an
                    // ApplicationException.
                    InputStream istream = null;
                    try
                    {
                        // The true flag asks the ORB for a reply. The config is then written as a
                        // value, and its class tells the stream which value type to encode.
                        OutputStream ostream = (OutputStream)_request("buildGlossaryFromBI", true);
                        ostream.write_value(bigbc, biConfigClass != null ? biConfigClass :
                                (biConfigClass = loadClass("com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderConfig")));
                        // _invoke sends the request and waits for the reply. A user exception from
                        // the server comes back as ApplicationException, and a request that has to
                        // be sent again comes back as RemarshalException.
                        istream = (InputStream)_invoke(ostream);
                        // read_value is given the expected result class, and the cast has to agree
                        // with it. A null written by the server comes back as null.
                        BIGlossaryBuilderResult bigbr = (BIGlossaryBuilderResult)istream.read_value(biResultClass != null ? biResultClass :
                                (biResultClass = loadClass("com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderResult")));
                        BIGlossaryBuilderResult bigbr1 = bigbr;
                        return bigbr1;
                    }
                    catch(ApplicationException _ex)
                    {
                        // The interface declares only RemoteException, so any application
                        // exception returned by the server is unknown to this stub. Its repository
                        // id is read from the reply stream and becomes the message of an
                        // UnexpectedException.
                        ApplicationException applicationexception = _ex;
                        istream = (InputStream)applicationexception.getInputStream();
                        String id = istream.read_string();
                        // UnexpectedException is a RemoteException, not a CORBA SystemException,
                        // so it passes through the outer catch unchanged.
                        throw new UnexpectedException(id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    finally
                    {
                        // Runs on every exit, including the return and the throw above, so the
                        // reply is handed back to the ORB before control leaves.
                        _releaseReply(istream);
                    }
                }
                catch(SystemException _ex)
                {
                    // CORBA system exceptions, such as a communication failure or a missing
                    // object, become the matching RemoteException subclass, so callers only deal
                    // with RMI exception types.
                    throw Util.mapSystemException(_ex);
                }
                // Reached only after a RemarshalException. The next pass builds a fresh request
                // with a new output stream instead of reusing the old one.
                continue;
            }
            // Asks the delegate for the co-located servant and checks it against the
            // GlossaryService interface. A null result means the servant cannot be used for this
            // call.
            ServantObject _so = _servant_preinvoke("buildGlossaryFromBI", glossaryServiceClass != null ? glossaryServiceClass :
                    (glossaryServiceClass = loadClass("com.ibm.bg.GlossaryService")));
            // Retrying here, rather than failing, lets the next pass test isLocal again and take
            // the remote path if the object is no longer local.
            if(_so == null)
                continue;
            try
            {
                // The argument is copied through the ORB before the servant sees it, so changes
                // the servant makes to its config do not reach the caller's object, just as with a
                // call over the wire.
                BIGlossaryBuilderConfig _bigbc = (BIGlossaryBuilderConfig)Util.copyObject(bigbc, _orb());
                // The result is copied the same way, so the caller cannot alter servant-held state
                // through the returned object.
                BIGlossaryBuilderResult bigbr = (BIGlossaryBuilderResult)Util.copyObject(((GlossaryService)_so.servant).buildGlossaryFromBI(_bigbc), _orb());
                BIGlossaryBuilderResult bigbr1 = bigbr;
                return bigbr1;
            }
            catch(Throwable _ex)
            {
                // Any failure is caught here, including one raised while copying the argument. It
                // is copied, then wrapException turns it into the exception a remote caller would
                // see, so local and remote callers get the same kinds of errors.
                Throwable _exception = _ex;
                throw Util.wrapException((Throwable)Util.copyObject(_exception, _orb()));
            }
            finally
            {
                // Pairs with the successful _servant_preinvoke above and runs even when the
                // servant or a copy throws. The null case never reaches here, because it continues
                // before the try.
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Sent as operation "buildGlossaryFromLDM" with the LDM config as its single value argument.
     * It uses the same two-path loop as the BI builder but its own pair of cached classes.
     */
    public LDMGlossaryBuilderResult buildGlossaryFromLDM(LDMGlossaryBuilderConfig lgbc)
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream istream = null;
                    try
                    {
                        OutputStream ostream = (OutputStream)_request("buildGlossaryFromLDM", true);
                        // ldmConfigClass is resolved on the first remote call only and reused by
                        // later calls from any stub instance.
                        ostream.write_value(lgbc, ldmConfigClass != null ? ldmConfigClass :
                                (ldmConfigClass = loadClass("com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderConfig")));
                        istream = (InputStream)_invoke(ostream);
                        // The reply is read as the LDM result type. If the server wrote a
                        // different type, the mismatch shows up while the value is unmarshalled.
                        LDMGlossaryBuilderResult lgbr = (LDMGlossaryBuilderResult)istream.read_value(ldmResultClass != null ? ldmResultClass :
                                (ldmResultClass = loadClass("com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderResult")));
                        LDMGlossaryBuilderResult lgbresult1 = lgbr;
                        return lgbresult1;
                    }
                    catch(ApplicationException _ex)
                    {
                        ApplicationException applicationexception = _ex;
                        // The exception reply stream replaces the null istream, so the finally
                        // block releases this stream too.
                        istream = (InputStream)applicationexception.getInputStream();
                        String id = istream.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    finally
                    {
                        _releaseReply(istream);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                // The only way to arrive here is the empty RemarshalException handler, so the LDM
                // request is rebuilt and sent again.
                continue;
            }
            ServantObject _so = _servant_preinvoke("buildGlossaryFromLDM", glossaryServiceClass != null ? glossaryServiceClass :
                    (glossaryServiceClass = loadClass("com.ibm.bg.GlossaryService")));
            // Without a servant there is nothing to call locally, so the loop starts over.
            if(_so == null)
                continue;
            try
            {
                // The LDM config is copied before the servant sees it, so the caller's object
                // cannot change under a local call.
                LDMGlossaryBuilderConfig _lgbc = (LDMGlossaryBuilderConfig)Util.copyObject(lgbc, _orb());
                LDMGlossaryBuilderResult lgbr = (LDMGlossaryBuilderResult)Util.copyObject(((GlossaryService)_so.servant).buildGlossaryFromLDM(_lgbc), _orb());
                LDMGlossaryBuilderResult lgbresult1 = lgbr;
                return lgbresult1;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = _ex;
                // The copied throwable is wrapped before it is rethrown, so a servant error
                // surfaces as it would after a round trip.
                throw Util.wrapException((Throwable)Util.copyObject(_exception, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    // produces a Serializable object from an array of primitive types
    private Serializable cast_array(Object o) {
        // The cast only changes the static type for write_value. A byte array passes unchanged. A
        // Collection passes only if its runtime class implements Serializable; otherwise
        // ClassCastException is raised in the calling method before the value is written, and it
        // is not caught there because it is not a SystemException.
        return (Serializable) o;
    }

    // resolves the classes cached in the static fields below
    static Class loadClass(String className)
    {
        try
        {
            // Class.forName with one argument uses the loader of this stub class, so every type
            // named in the lazy lookups has to be visible to that loader.
            return Class.forName(className);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            // The checked exception is turned into an Error so that the inline lazy lookups in
            // every method need no try block. The message carries the text of the failed lookup.
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    /**
     * Sent as operation "exportCSV" with the id collection followed by the text. The server reads
     * them in the same order, so the order in which they are written must not change.
     */
    public GlossaryCSVExportResult exportCSV(Collection colIds, String text)
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream istream = null;
                    try
                    {
                        OutputStream ostream = (OutputStream)_request("exportCSV", true);
                        // The collection is written as a value with declared type
                        // java.util.Collection. What gets serialised is its actual runtime class
                        // together with its elements.
                        ostream.write_value(cast_array(colIds), collectionClass != null ? collectionClass :
                                (collectionClass = loadClass("java.util.Collection")));
                        // The String class used for text is the one shared with invokeREST through
                        // stringClass.
                        ostream.write_value(text, stringClass != null ? stringClass :
                                (stringClass = loadClass("java.lang.String")));
                        istream = (InputStream)_invoke(ostream);
                        GlossaryCSVExportResult glossarycsvexportresult = (GlossaryCSVExportResult)istream.read_value(csvExportResultClass != null ? csvExportResultClass :
                                (csvExportResultClass = loadClass("com.ibm.bg.importexport.csv.client.GlossaryCSVExportResult")));
                        GlossaryCSVExportResult glossarycsvexportresult1 = glossarycsvexportresult;
                        return glossarycsvexportresult1;
                    }
                    catch(ApplicationException _ex)
                    {
                        ApplicationException applicationexception = _ex;
                        istream = (InputStream)applicationexception.getInputStream();
                        String id = istream.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    finally
                    {
                        _releaseReply(istream);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("exportCSV", glossaryServiceClass != null ? glossaryServiceClass :
                    (glossaryServiceClass = loadClass("com.ibm.bg.GlossaryService")));
            if(_so == null)
                continue;
            try
            {
                // Both arguments are copied in one call so that any object shared between them
                // stays shared in the copies, as it would after marshalling. copies[0] and
                // copies[1] follow the order of the array built here.
                Object copies[] = Util.copyObjects(new Object[] {
                    colIds, text
                }, _orb());
                Collection _colIds = (Collection)copies[0];
                String _text = (String)copies[1];
                // The servant receives only the copies, and its CSV export result is copied again
                // before it is returned.
                GlossaryCSVExportResult glossarycsvexportresult = (GlossaryCSVExportResult)Util.copyObject(((GlossaryService)_so.servant).exportCSV(_colIds, _text), _orb());
                GlossaryCSVExportResult glossarycsvexportresult1 = glossarycsvexportresult;
                return glossarycsvexportresult1;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = _ex;
                throw Util.wrapException((Throwable)Util.copyObject(_exception, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Sent as operation "exportXMI" with the id collection followed by two booleans. For example,
     * exportXMI(ids, true, false) puts ids, then true, then false on the wire.
     */
    public GlossaryInterchangeExportResult exportXMI(Collection colIDs, boolean firstFlag, boolean secondFlag)
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream istream = null;
                    try
                    {
                        OutputStream ostream = (OutputStream)_request("exportXMI", true);
                        ostream.write_value(cast_array(colIDs), collectionClass != null ? collectionClass :
                                (collectionClass = loadClass("java.util.Collection")));
                        // Booleans are primitives, so they are written directly in declared order
                        // after the collection, with no class lookup.
                        ostream.write_boolean(firstFlag);
                        ostream.write_boolean(secondFlag);
                        istream = (InputStream)_invoke(ostream);
                        GlossaryInterchangeExportResult glossaryinterchangeexportresult = (GlossaryInterchangeExportResult)istream.read_value(interchangeExportResultClass != null ? interchangeExportResultClass :
                                (interchangeExportResultClass = loadClass("com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportResult")));
                        GlossaryInterchangeExportResult glossaryinterchangeexportresult1 = glossaryinterchangeexportresult;
                        return glossaryinterchangeexportresult1;
                    }
                    catch(ApplicationException _ex)
                    {
                        ApplicationException applicationexception = _ex;
                        istream = (InputStream)applicationexception.getInputStream();
                        String id = istream.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    finally
                    {
                        _releaseReply(istream);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("exportXMI", glossaryServiceClass != null ? glossaryServiceClass :
                    (glossaryServiceClass = loadClass("com.ibm.bg.GlossaryService")));
            if(_so == null)
                continue;
            try
            {
                // Only the collection needs copying. firstFlag and secondFlag are already passed
                // by value, so the servant receives them exactly as given.
                Collection _colIDs = (Collection)Util.copyObject(colIDs, _orb());
                GlossaryInterchangeExportResult glossaryinterchangeexportresult = (GlossaryInterchangeExportResult)Util.copyObject(((GlossaryService)_so.servant).exportXMI(_colIDs, firstFlag, secondFlag), _orb());
                GlossaryInterchangeExportResult glossaryinterchangeexportresult1 = glossaryinterchangeexportresult;
                return glossaryinterchangeexportresult1;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = _ex;
                // Wrapped the same way as the other methods, so a servant error during an XMI
                // export reaches the caller in remote form.
                throw Util.wrapException((Throwable)Util.copyObject(_exception, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Same wire layout as exportXMI, a collection value then two booleans, but under the operation
     * name "exportXML", which decides the server method, and with an XML export result.
     */
    public GlossaryXMLExportResult exportXML(Collection colIDs, boolean firstFlag, boolean secondFlag)
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream istream = null;
                    try
                    {
                        OutputStream ostream = (OutputStream)_request("exportXML", true);
                        ostream.write_value(cast_array(colIDs), collectionClass != null ? collectionClass :
                                (collectionClass = loadClass("java.util.Collection")));
                        ostream.write_boolean(firstFlag);
                        ostream.write_boolean(secondFlag);
                        istream = (InputStream)_invoke(ostream);
                        // xmlExportResultClass is read only by this method.
                        GlossaryXMLExportResult glossaryxmlexportresult = (GlossaryXMLExportResult)istream.read_value(xmlExportResultClass != null ? xmlExportResultClass :
                                (xmlExportResultClass = loadClass("com.ibm.bg.importexport.xml.client.GlossaryXMLExportResult")));
                        GlossaryXMLExportResult glossaryxmlexportresult1 = glossaryxmlexportresult;
                        return glossaryxmlexportresult1;
                    }
                    catch(ApplicationException _ex)
                    {
                        ApplicationException applicationexception = _ex;
                        istream = (InputStream)applicationexception.getInputStream();
                        String id = istream.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    finally
                    {
                        _releaseReply(istream);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("exportXML", glossaryServiceClass != null ? glossaryServiceClass :
                    (glossaryServiceClass = loadClass("com.ibm.bg.GlossaryService")));
            if(_so == null)
                continue;
            try
            {
                // The flags pass straight through and only the collection is copied, just as in
                // exportXMI.
                Collection _colIDs = (Collection)Util.copyObject(colIDs, _orb());
                GlossaryXMLExportResult glossaryxmlexportresult = (GlossaryXMLExportResult)Util.copyObject(((GlossaryService)_so.servant).exportXML(_colIDs, firstFlag, secondFlag), _orb());
                GlossaryXMLExportResult glossaryxmlexportresult1 = glossaryxmlexportresult;
                return glossaryxmlexportresult1;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = _ex;
                throw Util.wrapException((Throwable)Util.copyObject(_exception, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Sent as operation "getCategoryRids" with a collection in and a Map out, both carried as
     * values.
     */
    public Map getCategoryRids(Collection colIds)
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream istream = null;
                    try
                    {
                        OutputStream ostream = (OutputStream)_request("getCategoryRids", true);
                        ostream.write_value(cast_array(colIds), collectionClass != null ? collectionClass :
                                (collectionClass = loadClass("java.util.Collection")));
                        istream = (InputStream)_invoke(ostream);
                        // The Map is read with declared type java.util.Map. Whatever concrete map
                        // class the server serialised is what comes back.
                        Map map = (Map)istream.read_value(mapClass != null ? mapClass :
                                (mapClass = loadClass("java.util.Map")));
                        Map map1 = map;
                        return map1;
                    }
                    catch(ApplicationException _ex)
                    {
                        ApplicationException applicationexception = _ex;
                        istream = (InputStream)applicationexception.getInputStream();
                        String id = istream.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    finally
                    {
                        _releaseReply(istream);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("getCategoryRids", glossaryServiceClass != null ? glossaryServiceClass :
                    (glossaryServiceClass = loadClass("com.ibm.bg.GlossaryService")));
            if(_so == null)
                continue;
            try
            {
                Collection _colIds = (Collection)Util.copyObject(colIds, _orb());
                // The returned Map is copied, so the caller gets its own map and does not share
                // one with the servant.
                Map map = (Map)Util.copyObject(((GlossaryService)_so.servant).getCategoryRids(_colIds), _orb());
                Map map1 = map;
                return map1;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = _ex;
                throw Util.wrapException((Throwable)Util.copyObject(_exception, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Sent as operation "importCSV" with the raw file bytes as its single value argument.
     */
    public GlossaryCSVImportResult importCSV(byte content[])
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream istream = null;
                    try
                    {
                        OutputStream ostream = (OutputStream)_request("importCSV", true);
                        // The byte array is sent as a value of class "[B", the JVM name for
                        // byte[]. cast_array adds nothing here, because arrays are already
                        // Serializable.
                        ostream.write_value(cast_array(content), byteArrayClass != null ? byteArrayClass :
                                (byteArrayClass = loadClass("[B")));
                        istream = (InputStream)_invoke(ostream);
                        // The CSV import result has its own cached class, csvImportResultClass,
                        // used by no other method.
                        GlossaryCSVImportResult glossarycsvimportresult = (GlossaryCSVImportResult)istream.read_value(csvImportResultClass != null ? csvImportResultClass :
                                (csvImportResultClass = loadClass("com.ibm.bg.importexport.csv.client.GlossaryCSVImportResult")));
                        GlossaryCSVImportResult glossarycsvimportresult1 = glossarycsvimportresult;
                        return glossarycsvimportresult1;
                    }
                    catch(ApplicationException _ex)
                    {
                        ApplicationException applicationexception = _ex;
                        istream = (InputStream)applicationexception.getInputStream();
                        String id = istream.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    finally
                    {
                        _releaseReply(istream);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("importCSV", glossaryServiceClass != null ? glossaryServiceClass :
                    (glossaryServiceClass = loadClass("com.ibm.bg.GlossaryService")));
            if(_so == null)
                continue;
            try
            {
                // The bytes are copied so that anything the servant does to its buffer leaves the
                // caller's array untouched.
                byte contentCopy[] = (byte[])Util.copyObject(content, _orb());
                GlossaryCSVImportResult glossarycsvimportresult = (GlossaryCSVImportResult)Util.copyObject(((GlossaryService)_so.servant).importCSV(contentCopy), _orb());
                GlossaryCSVImportResult glossarycsvimportresult1 = glossarycsvimportresult;
                return glossarycsvimportresult1;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = _ex;
                throw Util.wrapException((Throwable)Util.copyObject(_exception, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Sent as operation "importLegacyCSV" with the byte array then an int. The reply is an XML
     * import result, not a CSV one.
     */
    public GlossaryXMLImportResult importLegacyCSV(byte content[], int value)
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream istream = null;
                    try
                    {
                        OutputStream ostream = (OutputStream)_request("importLegacyCSV", true);
                        ostream.write_value(cast_array(content), byteArrayClass != null ? byteArrayClass :
                                (byteArrayClass = loadClass("[B")));
                        // A Java int travels as a CORBA long, which is 32 bits, so the full int
                        // range fits. For example, value 3 follows the byte array as a 4-byte
                        // integer.
                        ostream.write_long(value);
                        istream = (InputStream)_invoke(ostream);
                        // xmlImportResultClass is shared with importNDM and importXML, so
                        // whichever of the three runs first resolves it.
                        GlossaryXMLImportResult glossaryxmlimportresult = (GlossaryXMLImportResult)istream.read_value(xmlImportResultClass != null ? xmlImportResultClass :
                                (xmlImportResultClass = loadClass("com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult")));
                        GlossaryXMLImportResult glossaryxmlimportresult1 = glossaryxmlimportresult;
                        return glossaryxmlimportresult1;
                    }
                    catch(ApplicationException _ex)
                    {
                        ApplicationException applicationexception = _ex;
                        istream = (InputStream)applicationexception.getInputStream();
                        String id = istream.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    finally
                    {
                        _releaseReply(istream);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("importLegacyCSV", glossaryServiceClass != null ? glossaryServiceClass :
                    (glossaryServiceClass = loadClass("com.ibm.bg.GlossaryService")));
            if(_so == null)
                continue;
            try
            {
                byte contentCopy[] = (byte[])Util.copyObject(content, _orb());
                // value needs no copy because it is a primitive. Only the byte array is duplicated
                // before the servant runs.
                GlossaryXMLImportResult glossaryxmlimportresult = (GlossaryXMLImportResult)Util.copyObject(((GlossaryService)_so.servant).importLegacyCSV(contentCopy, value), _orb());
                GlossaryXMLImportResult glossaryxmlimportresult1 = glossaryxmlimportresult;
                return glossaryxmlimportresult1;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = _ex;
                throw Util.wrapException((Throwable)Util.copyObject(_exception, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Sent as operation "importNDM", with the same wire layout as importLegacyCSV: a byte array
     * value followed by an int.
     */
    public GlossaryXMLImportResult importNDM(byte content[], int value)
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream istream = null;
                    try
                    {
                        OutputStream ostream = (OutputStream)_request("importNDM", true);
                        ostream.write_value(cast_array(content), byteArrayClass != null ? byteArrayClass :
                                (byteArrayClass = loadClass("[B")));
                        // The int has to come after the array, because the server reads the
                        // arguments in declared order.
                        ostream.write_long(value);
                        istream = (InputStream)_invoke(ostream);
                        GlossaryXMLImportResult glossaryxmlimportresult = (GlossaryXMLImportResult)istream.read_value(xmlImportResultClass != null ? xmlImportResultClass :
                                (xmlImportResultClass = loadClass("com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult")));
                        GlossaryXMLImportResult glossaryxmlimportresult1 = glossaryxmlimportresult;
                        return glossaryxmlimportresult1;
                    }
                    catch(ApplicationException _ex)
                    {
                        ApplicationException applicationexception = _ex;
                        istream = (InputStream)applicationexception.getInputStream();
                        String id = istream.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    finally
                    {
                        _releaseReply(istream);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("importNDM", glossaryServiceClass != null ? glossaryServiceClass :
                    (glossaryServiceClass = loadClass("com.ibm.bg.GlossaryService")));
            if(_so == null)
                continue;
            try
            {
                byte contentCopy[] = (byte[])Util.copyObject(content, _orb());
                // The servant receives the copied bytes and the int unchanged. Its result is
                // copied before it is returned.
                GlossaryXMLImportResult glossaryxmlimportresult = (GlossaryXMLImportResult)Util.copyObject(((GlossaryService)_so.servant).importNDM(contentCopy, value), _orb());
                GlossaryXMLImportResult glossaryxmlimportresult1 = glossaryxmlimportresult;
                return glossaryxmlimportresult1;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = _ex;
                throw Util.wrapException((Throwable)Util.copyObject(_exception, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Sent as operation "importXMI" with two byte arrays followed by an int, and returns an
     * interchange import result.
     */
    public GlossaryInterchangeImportResult importXMI(byte content[], byte otherContent[], int value)
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream istream = null;
                    try
                    {
                        OutputStream ostream = (OutputStream)_request("importXMI", true);
                        ostream.write_value(cast_array(content), byteArrayClass != null ? byteArrayClass :
                                (byteArrayClass = loadClass("[B")));
                        // The second array reuses byteArrayClass, which the line before has
                        // already set if it was null, so the class is looked up at most once.
                        ostream.write_value(cast_array(otherContent), byteArrayClass != null ? byteArrayClass :
                                (byteArrayClass = loadClass("[B")));
                        // The int goes last, after both arrays.
                        ostream.write_long(value);
                        istream = (InputStream)_invoke(ostream);
                        GlossaryInterchangeImportResult glossaryinterchangeimportresult = (GlossaryInterchangeImportResult)istream.read_value(interchangeImportResultClass != null ? interchangeImportResultClass :
                                (interchangeImportResultClass = loadClass("com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult")));
                        GlossaryInterchangeImportResult glossaryinterchangeimportresult1 = glossaryinterchangeimportresult;
                        return glossaryinterchangeimportresult1;
                    }
                    catch(ApplicationException _ex)
                    {
                        ApplicationException applicationexception = _ex;
                        istream = (InputStream)applicationexception.getInputStream();
                        String id = istream.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    finally
                    {
                        _releaseReply(istream);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("importXMI", glossaryServiceClass != null ? glossaryServiceClass :
                    (glossaryServiceClass = loadClass("com.ibm.bg.GlossaryService")));
            if(_so == null)
                continue;
            try
            {
                // Both arrays are copied together. If the caller passes the same array for both
                // parameters, the servant also receives one shared array rather than two separate
                // copies.
                Object copies[] = Util.copyObjects(new Object[] {
                    content, otherContent
                }, _orb());
                // The indices follow the order of the Object[] built just above: content first,
                // then otherContent.
                byte contentCopy[] = (byte[])copies[0];
                byte otherContentCopy[] = (byte[])copies[1];
                GlossaryInterchangeImportResult glossaryinterchangeimportresult = (GlossaryInterchangeImportResult)Util.copyObject(((GlossaryService)_so.servant).importXMI(contentCopy, otherContentCopy, value), _orb());
                GlossaryInterchangeImportResult glossaryinterchangeimportresult1 = glossaryinterchangeimportresult;
                return glossaryinterchangeimportresult1;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = _ex;
                // Failures raised while copying either array are caught here as well and surface
                // wrapped.
                throw Util.wrapException((Throwable)Util.copyObject(_exception, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Sent as operation "importXML" with a byte array and an int. It has the same layout as
     * importNDM and importLegacyCSV; only the operation name tells them apart.
     */
    public GlossaryXMLImportResult importXML(byte content[], int value)
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream istream = null;
                    try
                    {
                        OutputStream ostream = (OutputStream)_request("importXML", true);
                        ostream.write_value(cast_array(content), byteArrayClass != null ? byteArrayClass :
                                (byteArrayClass = loadClass("[B")));
                        // Written as a 32-bit CORBA long directly after the array.
                        ostream.write_long(value);
                        istream = (InputStream)_invoke(ostream);
                        GlossaryXMLImportResult glossaryxmlimportresult = (GlossaryXMLImportResult)istream.read_value(xmlImportResultClass != null ? xmlImportResultClass :
                                (xmlImportResultClass = loadClass("com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult")));
                        GlossaryXMLImportResult glossaryxmlimportresult1 = glossaryxmlimportresult;
                        return glossaryxmlimportresult1;
                    }
                    catch(ApplicationException _ex)
                    {
                        ApplicationException applicationexception = _ex;
                        istream = (InputStream)applicationexception.getInputStream();
                        String id = istream.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    finally
                    {
                        _releaseReply(istream);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("importXML", glossaryServiceClass != null ? glossaryServiceClass :
                    (glossaryServiceClass = loadClass("com.ibm.bg.GlossaryService")));
            if(_so == null)
                continue;
            try
            {
                // Only the buffer is copied, so the servant cannot change the caller's bytes.
                byte contentCopy[] = (byte[])Util.copyObject(content, _orb());
                GlossaryXMLImportResult glossaryxmlimportresult = (GlossaryXMLImportResult)Util.copyObject(((GlossaryService)_so.servant).importXML(contentCopy, value), _orb());
                GlossaryXMLImportResult glossaryxmlimportresult1 = glossaryxmlimportresult;
                return glossaryxmlimportresult1;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = _ex;
                throw Util.wrapException((Throwable)Util.copyObject(_exception, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Sent as operation "invokeREST" with two strings and a byte array, in that order. It returns
     * a RESTResponse value.
     */
    public RESTResponse invokeREST(String firstText, String secondText, byte content[])
        throws RemoteException
    {
        do
        {
            if(!Util.isLocal(this))
            {
                try
                {
                    InputStream istream = null;
                    try
                    {
                        OutputStream ostream = (OutputStream)_request("invokeREST", true);
                        // Both strings reuse the single cached stringClass. firstText is written
                        // before secondText, so swapping the two lines would swap their meaning on
                        // the server.
                        ostream.write_value(firstText, stringClass != null ? stringClass :
                                (stringClass = loadClass("java.lang.String")));
                        ostream.write_value(secondText, stringClass != null ? stringClass :
                                (stringClass = loadClass("java.lang.String")));
                        // The byte array goes last, after both strings.
                        ostream.write_value(cast_array(content), byteArrayClass != null ? byteArrayClass :
                                (byteArrayClass = loadClass("[B")));
                        istream = (InputStream)_invoke(ostream);
                        // restResponseClass is read only here.
                        RESTResponse restresponse = (RESTResponse)istream.read_value(restResponseClass != null ? restResponseClass :
                                (restResponseClass = loadClass("com.ibm.bg.RESTResponse")));
                        RESTResponse restresponse1 = restresponse;
                        return restresponse1;
                    }
                    catch(ApplicationException _ex)
                    {
                        ApplicationException applicationexception = _ex;
                        istream = (InputStream)applicationexception.getInputStream();
                        String id = istream.read_string();
                        throw new UnexpectedException(id);
                    }
                    catch(RemarshalException _ex)
                    {
                        // the request is sent again
                    }
                    finally
                    {
                        _releaseReply(istream);
                    }
                }
                catch(SystemException _ex)
                {
                    throw Util.mapSystemException(_ex);
                }
                continue;
            }
            ServantObject _so = _servant_preinvoke("invokeREST", glossaryServiceClass != null ? glossaryServiceClass :
                    (glossaryServiceClass = loadClass("com.ibm.bg.GlossaryService")));
            if(_so == null)
                continue;
            try
            {
                // All three arguments are copied in one call so that any sharing among them is
                // preserved in the copies.
                Object copies[] = Util.copyObjects(new Object[] {
                    firstText, secondText, content
                }, _orb());
                // Indices 0 to 2 follow the order in the array above: firstText, secondText, then
                // content.
                String _firstText = (String)copies[0];
                String _secondText = (String)copies[1];
                byte contentCopy[] = (byte[])copies[2];
                // The servant works only on the copies, and its response is copied before it is
                // returned.
                RESTResponse restresponse = (RESTResponse)Util.copyObject(((GlossaryService)_so.servant).invokeREST(_firstText, _secondText, contentCopy), _orb());
                RESTResponse restresponse1 = restresponse;
                return restresponse1;
            }
            catch(Throwable _ex)
            {
                Throwable _exception = _ex;
                throw Util.wrapException((Throwable)Util.copyObject(_exception, _orb()));
            }
            finally
            {
                _servant_postinvoke(_so);
            }
        } while(true);
    }

    /**
     * Lazily filled caches of the Class objects passed to write_value, read_value and
     * _servant_preinvoke. Each starts null, is set by loadClass the first time a method needs it,
     * and is then reused by every stub instance. This one serves exportCSV, exportXMI, exportXML
     * and getCategoryRids.
     */
    static Class collectionClass;
    /**
     * Read only by exportXMI's reply.
     */
    static Class interchangeExportResultClass;
    /**
     * Used on the local path of all twelve methods as the interface the servant must implement.
     */
    static Class glossaryServiceClass;
    /**
     * Used for every byte[] argument, across the six methods that take one.
     */
    static Class byteArrayClass;
    static Class interchangeImportResultClass;
    static Class xmlExportResultClass;
    /**
     * Shared by importLegacyCSV, importNDM and importXML for their replies.
     */
    static Class xmlImportResultClass;
    /**
     * Shared by exportCSV and invokeREST.
     */
    static Class stringClass;
    static Class csvExportResultClass;
    static Class csvImportResultClass;
    static Class restResponseClass;
    static Class mapClass;
    /**
     * This field and the next three serve only the BI and LDM builder methods, one field each for
     * config and result.
     */
    static Class biConfigClass;
    static Class biResultClass;
    static Class ldmConfigClass;
    static Class ldmResultClass;
}
