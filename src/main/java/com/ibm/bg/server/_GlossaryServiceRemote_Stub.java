/*
 * Routes the glossary service's operations and the EJBObject operations either over IIOP to a
 * remote bean or straight to a servant in the same ORB. Each of these methods first asks
 * Util.isLocal which path to take. On the remote path it writes the arguments into an ORB request
 * in parameter order, invokes it and reads the reply. On the local path it copies the arguments,
 * calls the servant between _servant_preinvoke and _servant_postinvoke, and copies the result
 * back. Class objects needed for marshalling sit in shared static fields that loadClass fills on
 * first use.
 */
package com.ibm.bg.server;

import com.ibm.bg.RESTResponse;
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
 * RMI-IIOP client stub for GlossaryServiceRemote. Calls go through the ORB, or straight to a
 * co-located servant when one is available; a remarshal request or a missing servant retries the call.
 */
public class _GlossaryServiceRemote_Stub extends Stub implements GlossaryServiceRemote {
  /**
   * The ORB builds stubs through this no-argument constructor; the stub has no connection to a
   * target object until its delegate is set.
   */
  public _GlossaryServiceRemote_Stub() {
  }

  /**
   * Repository IDs reported by _ids(). The ORB matches them against the remote object's type when
   * narrowing, so they must list the remote interface and every interface it extends.
   */
  private static final String[] _type_ids = {
      "RMI:com.ibm.bg.server.GlossaryServiceRemote:0000000000000000", "RMI:javax.ejb.EJBObject:0000000000000000", "RMI:com.ibm.bg.GlossaryService:0000000000000000"
  };

  /**
   * Each of these Class fields starts null and is filled the first time a method needs it for
   * marshalling or preinvoke. Two threads may both load the same class, but both store the same
   * Class object, so later calls read the cached value.
   */
  static Class ejbHomeClass;
  static Class ejbObjectClass;
  static Class removeExceptionClass;
  static Class handleClass;
  static Class collectionClass;
  static Class interchangeExportResultClass;
  static Class glossaryServiceClass;
  static Class byteArrayClass;
  static Class interchangeImportResultClass;
  static Class xmlExportResultClass;
  static Class xmlImportResultClass;
  static Class stringClass;
  static Class csvExportResultClass;
  static Class csvImportResultClass;
  static Class restResponseClass;
  static Class mapClass;
  static Class biConfigClass;
  static Class biResultClass;
  static Class ldmConfigClass;
  static Class ldmResultClass;

  /**
   * Returns the shared array itself, not a copy, so callers must not change its elements.
   */
  public String[] _ids() {
    return _type_ids;
  }

  /**
   * Builds a glossary from a BI configuration. It sends the config as a value and returns the
   * BIGlossaryBuilderResult from the reply, or from the servant when the bean shares this ORB.
   */
  public BIGlossaryBuilderResult buildGlossaryFromBI(BIGlossaryBuilderConfig config) throws RemoteException {
    // Util.isLocal is true only when the target servant runs in this process's ORB. That case
    // skips marshalling and takes the servant branch below.
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        // The second argument is true because this operation returns a value, so the ORB must wait
        // for a reply stream.
        OutputStream out = (OutputStream)_request("buildGlossaryFromBI", true);
        // The ternary loads the config class on first use and then reuses the cached field.
        // write_value needs the declared type so the receiving side can read the value back.
        out.write_value(config, com.ibm.bg.server._GlossaryServiceRemote_Stub.biConfigClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.biConfigClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.biConfigClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderConfig")));
        in = (InputStream)_invoke(out);
        // The reply holds exactly one value of the declared result type. Its order must match what
        // the server writes.
        return (BIGlossaryBuilderResult)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.biResultClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.biResultClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.biResultClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.biglossarybuilder.client.BIGlossaryBuilderResult")));
      } catch (ApplicationException e) {
        // This operation declares no application exceptions, so any user exception in the reply
        // can only be reported by its repository ID as UnexpectedException. A CORBA error while
        // reading that ID is mapped the same way as other system exceptions.
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // A remarshal request asks for the call to be sent again. The method calls itself, which
        // also repeats the isLocal check, and returns whatever the new attempt yields.
        return (BIGlossaryBuilderResult)buildGlossaryFromBI(config);
      } catch (SystemException e) {
        // Util.mapSystemException turns a CORBA SystemException into the matching RemoteException
        // subtype or runtime exception. Callers therefore see java.rmi errors rather than CORBA
        // errors.
        throw Util.mapSystemException(e);
      } finally {
        // Runs on every exit, including returns and throws, so the ORB can reclaim the reply
        // stream whether the call succeeded or failed.
        _releaseReply(in);
      }
    } else {
      // Asks the ORB for the co-located servant and requires it to implement GlossaryService. A
      // null result means the local optimisation cannot be used for this call.
      ServantObject so = _servant_preinvoke("buildGlossaryFromBI", com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.GlossaryService")));
      if (so == null) {
        // Calling the method again re-checks isLocal, so the call takes the remote path when the
        // servant is no longer local.
        return buildGlossaryFromBI(config);
      }
      try {
        // The config is copied through the ORB before the servant sees it. The servant may change
        // its copy without touching the caller's object, as it would over the wire.
        BIGlossaryBuilderConfig configCopy = (BIGlossaryBuilderConfig)Util.copyObject(config, _orb());
        // The result is copied too, so the caller and the servant never share mutable state from
        // this call.
        return (BIGlossaryBuilderResult)Util.copyObject(((com.ibm.bg.GlossaryService)so.servant).buildGlossaryFromBI(configCopy), _orb());
      } catch (Throwable ex) {
        // Any Throwable from the servant is first copied, then Util.wrapException turns it into
        // the form a remote client would receive. Checked errors therefore surface as
        // RemoteException, as they do on the remote path.
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        // Must follow each successful _servant_preinvoke. The finally block ensures this even when
        // the servant throws.
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Builds a glossary from an LDM configuration. It follows the same two paths as the BI builder,
   * with LDM config and result classes in place of the BI ones.
   */
  public LDMGlossaryBuilderResult buildGlossaryFromLDM(LDMGlossaryBuilderConfig config) throws RemoteException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        OutputStream out = (OutputStream)_request("buildGlossaryFromLDM", true);
        // Writes the LDM config as a single value. The server reads exactly one argument of this
        // declared type.
        out.write_value(config, com.ibm.bg.server._GlossaryServiceRemote_Stub.ldmConfigClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.ldmConfigClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.ldmConfigClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderConfig")));
        in = (InputStream)_invoke(out);
        return (LDMGlossaryBuilderResult)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.ldmResultClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.ldmResultClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.ldmResultClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.ldmglossarybuilder.client.LDMGlossaryBuilderResult")));
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries the whole LDM build after a remarshal, starting again from the isLocal check.
        return (LDMGlossaryBuilderResult)buildGlossaryFromLDM(config);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      // Preinvoke is keyed by operation name and the GlossaryService type, so the servant is cast
      // to that interface below.
      ServantObject so = _servant_preinvoke("buildGlossaryFromLDM", com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.GlossaryService")));
      if (so == null) {
        return buildGlossaryFromLDM(config);
      }
      try {
        // The copy shields the caller's config from changes the servant makes during the build.
        LDMGlossaryBuilderConfig configCopy = (LDMGlossaryBuilderConfig)Util.copyObject(config, _orb());
        return (LDMGlossaryBuilderResult)Util.copyObject(((com.ibm.bg.GlossaryService)so.servant).buildGlossaryFromLDM(configCopy), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Treats a byte array as Serializable so it can be passed to write_value. Java arrays implement
   * Serializable, so this cast always succeeds for a byte[].
   */
  private java.io.Serializable cast_array(java.lang.Object obj) {
    return (java.io.Serializable)obj;
  }

  /**
   * Loads a class by name with Class.forName. A missing class is rethrown as the unchecked
   * NoClassDefFoundError, so the inline field initialisers need no try block.
   */
  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Exports a collection as CSV with one extra string argument. Both arguments go out as values,
   * and the reply holds a GlossaryCSVExportResult.
   */
  public GlossaryCSVExportResult exportCSV(java.util.Collection p0, java.lang.String p1) throws RemoteException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        OutputStream out = (OutputStream)_request("exportCSV", true);
        // The Collection is cast to Serializable before being written. A collection that is not
        // Serializable fails here with ClassCastException, before any request is sent.
        out.write_value((java.io.Serializable)p0, com.ibm.bg.server._GlossaryServiceRemote_Stub.collectionClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.collectionClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.collectionClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("java.util.Collection")));
        // The string follows the collection. The server reads arguments in this same order, so
        // swapping the two write_value calls would corrupt the request.
        out.write_value(p1, com.ibm.bg.server._GlossaryServiceRemote_Stub.stringClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.stringClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.stringClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("java.lang.String")));
        in = (InputStream)_invoke(out);
        return (GlossaryCSVExportResult)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.csvExportResultClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.csvExportResultClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.csvExportResultClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.importexport.csv.client.GlossaryCSVExportResult")));
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries with the same two arguments after a remarshal request.
        return (GlossaryCSVExportResult)exportCSV(p0, p1);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("exportCSV", com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.GlossaryService")));
      if (so == null) {
        return exportCSV(p0, p1);
      }
      try {
        // Both arguments go through one copyObjects call instead of two copyObject calls.
        // References shared between the collection and the string therefore stay shared in the
        // copies.
        Object[] _arguments = new Object[2];
        _arguments[0] = p0;
        _arguments[1] = p1;
        // The returned array lines up with _arguments: index 0 is the collection copy and index 1
        // is the string copy.
        Object[] _argumentsCopy = (java.lang.Object[])Util.copyObjects(_arguments, _orb());
        Collection p0Copy = (Collection)_argumentsCopy[0];
        String p1Copy = (String)_argumentsCopy[1];
        return (GlossaryCSVExportResult)Util.copyObject(((com.ibm.bg.GlossaryService)so.servant).exportCSV(p0Copy, p1Copy), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Exports a collection in the interchange format, with two boolean flags. Only the collection is
   * a value; the flags travel as plain IDL booleans.
   */
  public GlossaryInterchangeExportResult exportXMI(java.util.Collection p0, boolean p1, boolean p2) throws RemoteException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        OutputStream out = (OutputStream)_request("exportXMI", true);
        out.write_value((java.io.Serializable)p0, com.ibm.bg.server._GlossaryServiceRemote_Stub.collectionClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.collectionClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.collectionClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("java.util.Collection")));
        // The flags are written after the collection and in parameter order. For exportXMI(items,
        // true, false) the request holds the collection value, then true, then false.
        out.write_boolean(p1);
        out.write_boolean(p2);
        in = (InputStream)_invoke(out);
        return (GlossaryInterchangeExportResult)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.interchangeExportResultClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.interchangeExportResultClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.interchangeExportResultClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.importexport.archive.client.GlossaryInterchangeExportResult")));
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries with the same collection and flags after a remarshal request.
        return (GlossaryInterchangeExportResult)exportXMI(p0, p1, p2);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("exportXMI", com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.GlossaryService")));
      if (so == null) {
        return exportXMI(p0, p1, p2);
      }
      try {
        // Only the collection needs copying. The two booleans are primitives and are already
        // passed by value.
        Collection p0Copy = (Collection)Util.copyObject(p0, _orb());
        return (GlossaryInterchangeExportResult)Util.copyObject(((com.ibm.bg.GlossaryService)so.servant).exportXMI(p0Copy, p1, p2), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Exports a collection as XML with two boolean flags. Its wire layout matches the interchange
   * export: collection value first, then the two booleans.
   */
  public GlossaryXMLExportResult exportXML(java.util.Collection p0, boolean p1, boolean p2) throws RemoteException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        OutputStream out = (OutputStream)_request("exportXML", true);
        out.write_value((java.io.Serializable)p0, com.ibm.bg.server._GlossaryServiceRemote_Stub.collectionClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.collectionClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.collectionClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("java.util.Collection")));
        out.write_boolean(p1);
        out.write_boolean(p2);
        in = (InputStream)_invoke(out);
        // The reply is read as GlossaryXMLExportResult, using the cached class.
        return (GlossaryXMLExportResult)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.xmlExportResultClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.xmlExportResultClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.xmlExportResultClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.importexport.xml.client.GlossaryXMLExportResult")));
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries with the same collection and flags after a remarshal request.
        return (GlossaryXMLExportResult)exportXML(p0, p1, p2);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("exportXML", com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.GlossaryService")));
      if (so == null) {
        return exportXML(p0, p1, p2);
      }
      try {
        // The servant receives a copy of the collection. The flags pass through unchanged because
        // they are primitives.
        Collection p0Copy = (Collection)Util.copyObject(p0, _orb());
        return (GlossaryXMLExportResult)Util.copyObject(((com.ibm.bg.GlossaryService)so.servant).exportXML(p0Copy, p1, p2), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Sends a collection and returns a Map from the reply, read as a generic value. Key and value
   * types are whatever the server puts in the map.
   */
  public Map getCategoryRids(java.util.Collection p0) throws RemoteException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        OutputStream out = (OutputStream)_request("getCategoryRids", true);
        out.write_value((java.io.Serializable)p0, com.ibm.bg.server._GlossaryServiceRemote_Stub.collectionClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.collectionClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.collectionClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("java.util.Collection")));
        in = (InputStream)_invoke(out);
        // The Map class is the declared type, so the ORB reads whatever serializable Map
        // implementation the server sent.
        return (Map)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.mapClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.mapClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.mapClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("java.util.Map")));
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries with the same collection after a remarshal request.
        return (Map)getCategoryRids(p0);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("getCategoryRids", com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.GlossaryService")));
      if (so == null) {
        return getCategoryRids(p0);
      }
      try {
        // The collection is copied before the servant runs, and the returned Map is copied again
        // on the next line.
        Collection p0Copy = (Collection)Util.copyObject(p0, _orb());
        return (Map)Util.copyObject(((com.ibm.bg.GlossaryService)so.servant).getCategoryRids(p0Copy), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Returns the bean's home interface. On the wire this is an attribute read, so the operation
   * name is "_get_EJBHome", not the Java method name.
   */
  public javax.ejb.EJBHome getEJBHome() throws RemoteException {
    if (!Util.isLocal(this)) {
      org.omg.CORBA.portable.InputStream in = null;
      try {
        // No arguments are written; the request carries only the operation name.
        org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("_get_EJBHome", true);
        in = _invoke(out);
        // The home is a remote object, so it is read as an object reference and narrowed to
        // EJBHome, not read as a value.
        return (javax.ejb.EJBHome)in.read_Object(com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbHomeClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbHomeClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbHomeClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("javax.ejb.EJBHome")));
      } catch (ApplicationException e) {
        try {
          in = e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries after a remarshal request.
        return (javax.ejb.EJBHome)getEJBHome();
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      // The EJBObject operations ask preinvoke for the EJBObject type instead of GlossaryService,
      // because the servant method is declared there.
      ServantObject so = _servant_preinvoke("_get_EJBHome", com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("javax.ejb.EJBObject")));
      if (so == null) {
        return getEJBHome();
      }
      try {
        // The home returned by the local servant is still passed through copyObject, so both paths
        // hand back an object obtained through the ORB.
        return (javax.ejb.EJBHome)Util.copyObject(((javax.ejb.EJBObject)so.servant).getEJBHome(), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Returns the bean's handle, requested as the "_get_handle" attribute.
   */
  public javax.ejb.Handle getHandle() throws RemoteException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        org.omg.CORBA.portable.OutputStream out = _request("_get_handle", true);
        in = (InputStream)_invoke(out);
        // Handle is read as an abstract interface because the sender may write either an object
        // reference or a value, and read_abstract_interface accepts both.
        return (javax.ejb.Handle)in.read_abstract_interface(com.ibm.bg.server._GlossaryServiceRemote_Stub.handleClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.handleClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.handleClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("javax.ejb.Handle")));
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries after a remarshal request.
        return (javax.ejb.Handle)getHandle();
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      // Uses the EJBObject type for preinvoke, as the other EJBObject operations do.
      ServantObject so = _servant_preinvoke("_get_handle", com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("javax.ejb.EJBObject")));
      if (so == null) {
        return getHandle();
      }
      try {
        // The handle is copied so the caller does not share the servant's instance.
        return (javax.ejb.Handle)Util.copyObject(((javax.ejb.EJBObject)so.servant).getHandle(), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Returns the bean's primary key. Its static type is Object, so the value travels as a CORBA
   * any.
   */
  public java.lang.Object getPrimaryKey() throws RemoteException {
    if (!Util.isLocal(this)) {
      org.omg.CORBA.portable.InputStream in = null;
      try {
        org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("_get_primaryKey", true);
        in = _invoke(out);
        // Util.readAny reads the any and returns the Java object it carries, whatever its runtime
        // type.
        return Util.readAny(in);
      } catch (ApplicationException e) {
        try {
          in = e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries after a remarshal request.
        return (java.lang.Object)getPrimaryKey();
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("_get_primaryKey", com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("javax.ejb.EJBObject")));
      if (so == null) {
        return getPrimaryKey();
      }
      try {
        // The key from the servant is copied before being returned.
        return Util.copyObject(((javax.ejb.EJBObject)so.servant).getPrimaryKey(), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Imports CSV content given as raw bytes and returns a GlossaryCSVImportResult.
   */
  public GlossaryCSVImportResult importCSV(byte[] p0) throws RemoteException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        OutputStream out = (OutputStream)_request("importCSV", true);
        // The byte array is written as a value of class "[B", the JVM name for byte[]. cast_array
        // only satisfies write_value's parameter type.
        out.write_value(cast_array(p0), com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("[B")));
        in = (InputStream)_invoke(out);
        return (GlossaryCSVImportResult)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.csvImportResultClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.csvImportResultClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.csvImportResultClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.importexport.csv.client.GlossaryCSVImportResult")));
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries with the same byte array after a remarshal request.
        return (GlossaryCSVImportResult)importCSV(p0);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("importCSV", com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.GlossaryService")));
      if (so == null) {
        return importCSV(p0);
      }
      try {
        // The bytes are copied so the servant cannot change the caller's array.
        byte[] p0Copy = (byte[])Util.copyObject(p0, _orb());
        return (GlossaryCSVImportResult)Util.copyObject(((com.ibm.bg.GlossaryService)so.servant).importCSV(p0Copy), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Imports legacy CSV bytes with an int option and returns the result as a
   * GlossaryXMLImportResult.
   */
  public GlossaryXMLImportResult importLegacyCSV(byte[] p0, int p1) throws RemoteException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        OutputStream out = (OutputStream)_request("importLegacyCSV", true);
        out.write_value(cast_array(p0), com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("[B")));
        // A Java int maps to an IDL long, which is 32 bits, so write_long is the right call here.
        // A value such as 2 goes out as four bytes after the array value.
        out.write_long(p1);
        in = (InputStream)_invoke(out);
        return (GlossaryXMLImportResult)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.xmlImportResultClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.xmlImportResultClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.xmlImportResultClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult")));
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries with the same bytes and int after a remarshal request.
        return (GlossaryXMLImportResult)importLegacyCSV(p0, p1);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("importLegacyCSV", com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.GlossaryService")));
      if (so == null) {
        return importLegacyCSV(p0, p1);
      }
      try {
        // Only the array is copied; the int is a primitive and passes through as is.
        byte[] p0Copy = (byte[])Util.copyObject(p0, _orb());
        return (GlossaryXMLImportResult)Util.copyObject(((com.ibm.bg.GlossaryService)so.servant).importLegacyCSV(p0Copy, p1), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Imports NDM content as bytes with an int option. Its wire layout is the same as
   * importLegacyCSV: array value, then a 32-bit long.
   */
  public GlossaryXMLImportResult importNDM(byte[] p0, int p1) throws RemoteException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        OutputStream out = (OutputStream)_request("importNDM", true);
        out.write_value(cast_array(p0), com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("[B")));
        // Written after the array; the server reads the two arguments in the same order.
        out.write_long(p1);
        in = (InputStream)_invoke(out);
        return (GlossaryXMLImportResult)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.xmlImportResultClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.xmlImportResultClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.xmlImportResultClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult")));
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries with the same arguments after a remarshal request.
        return (GlossaryXMLImportResult)importNDM(p0, p1);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("importNDM", com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.GlossaryService")));
      if (so == null) {
        return importNDM(p0, p1);
      }
      try {
        // The servant receives a copy of the bytes, while the int is passed unchanged.
        byte[] p0Copy = (byte[])Util.copyObject(p0, _orb());
        return (GlossaryXMLImportResult)Util.copyObject(((com.ibm.bg.GlossaryService)so.servant).importNDM(p0Copy, p1), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Imports an interchange archive from two byte arrays and an int, returning a
   * GlossaryInterchangeImportResult.
   */
  public GlossaryInterchangeImportResult importXMI(byte[] p0, byte[] p1, int p2) throws RemoteException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        OutputStream out = (OutputStream)_request("importXMI", true);
        // The two arrays are written as separate values, p0 then p1, each tagged with the byte[]
        // class. The int follows both.
        out.write_value(cast_array(p0), com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("[B")));
        out.write_value(cast_array(p1), com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("[B")));
        out.write_long(p2);
        in = (InputStream)_invoke(out);
        return (GlossaryInterchangeImportResult)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.interchangeImportResultClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.interchangeImportResultClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.interchangeImportResultClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.importexport.archive.client.GlossaryInterchangeImportResult")));
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries with both arrays and the int after a remarshal request.
        return (GlossaryInterchangeImportResult)importXMI(p0, p1, p2);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("importXMI", com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.GlossaryService")));
      if (so == null) {
        return importXMI(p0, p1, p2);
      }
      try {
        // The array has two slots because only the byte arrays need copying. The int goes straight
        // to the servant.
        Object[] _arguments = new Object[2];
        _arguments[0] = p0;
        _arguments[1] = p1;
        // Copying both arrays in one call keeps them aliased if the caller passed the same array
        // twice. For importXMI(a, a, 1), both copies refer to one new array.
        Object[] _argumentsCopy = (java.lang.Object[])Util.copyObjects(_arguments, _orb());
        byte[] p0Copy = (byte[])_argumentsCopy[0];
        byte[] p1Copy = (byte[])_argumentsCopy[1];
        return (GlossaryInterchangeImportResult)Util.copyObject(((com.ibm.bg.GlossaryService)so.servant).importXMI(p0Copy, p1Copy, p2), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Imports XML bytes with an int option and returns a GlossaryXMLImportResult.
   */
  public GlossaryXMLImportResult importXML(byte[] p0, int p1) throws RemoteException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        OutputStream out = (OutputStream)_request("importXML", true);
        out.write_value(cast_array(p0), com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("[B")));
        // The int is written as a 32-bit IDL long after the array value.
        out.write_long(p1);
        in = (InputStream)_invoke(out);
        return (GlossaryXMLImportResult)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.xmlImportResultClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.xmlImportResultClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.xmlImportResultClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.importexport.xml.client.GlossaryXMLImportResult")));
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries with the same arguments after a remarshal request.
        return (GlossaryXMLImportResult)importXML(p0, p1);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("importXML", com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.GlossaryService")));
      if (so == null) {
        return importXML(p0, p1);
      }
      try {
        // Only the array is copied; the int needs no copy.
        byte[] p0Copy = (byte[])Util.copyObject(p0, _orb());
        return (GlossaryXMLImportResult)Util.copyObject(((com.ibm.bg.GlossaryService)so.servant).importXML(p0Copy, p1), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Forwards two strings and a byte array to the service's REST entry point and returns its
   * RESTResponse.
   */
  public RESTResponse invokeREST(java.lang.String p0, java.lang.String p1, byte[] p2) throws RemoteException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        OutputStream out = (OutputStream)_request("invokeREST", true);
        // The strings are written as values, not as IDL strings, so each may be null on the wire.
        // The order is p0, then p1, then the byte array.
        out.write_value(p0, com.ibm.bg.server._GlossaryServiceRemote_Stub.stringClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.stringClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.stringClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("java.lang.String")));
        out.write_value(p1, com.ibm.bg.server._GlossaryServiceRemote_Stub.stringClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.stringClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.stringClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("java.lang.String")));
        out.write_value(cast_array(p2), com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.byteArrayClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("[B")));
        in = (InputStream)_invoke(out);
        return (RESTResponse)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.restResponseClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.restResponseClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.restResponseClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.RESTResponse")));
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries with the same three arguments after a remarshal request.
        return (RESTResponse)invokeREST(p0, p1, p2);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("invokeREST", com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.glossaryServiceClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("com.ibm.bg.GlossaryService")));
      if (so == null) {
        return invokeREST(p0, p1, p2);
      }
      try {
        // All three reference arguments go into one array so copyObjects copies them together and
        // keeps any sharing between them.
        Object[] _arguments = new Object[3];
        _arguments[0] = p0;
        _arguments[1] = p1;
        _arguments[2] = p2;
        Object[] _argumentsCopy = (java.lang.Object[])Util.copyObjects(_arguments, _orb());
        String p0Copy = (String)_argumentsCopy[0];
        String p1Copy = (String)_argumentsCopy[1];
        byte[] p2Copy = (byte[])_argumentsCopy[2];
        // The servant sees only the copies, and its RESTResponse is copied before returning.
        return (RESTResponse)Util.copyObject(((com.ibm.bg.GlossaryService)so.servant).invokeREST(p0Copy, p1Copy, p2Copy), _orb());
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Asks whether the given EJBObject refers to the same bean as this stub and returns the server's
   * boolean answer.
   */
  public boolean isIdentical(javax.ejb.EJBObject p0) throws RemoteException {
    if (!Util.isLocal(this)) {
      org.omg.CORBA.portable.InputStream in = null;
      try {
        org.omg.CORBA.portable.OutputStream out = (org.omg.CORBA.portable.OutputStream)_request("isIdentical", true);
        // The argument is a remote object, so Util.writeRemoteObject writes it as an object
        // reference, not a serialized value.
        Util.writeRemoteObject(out, p0);
        in = _invoke(out);
        // The reply holds one IDL boolean, read directly with no class lookup.
        return in.read_boolean();
      } catch (ApplicationException e) {
        try {
          in = e.getInputStream();
          String id = in.read_string();
          throw new UnexpectedException(id);
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // Retries with the same EJBObject after a remarshal request.
        return (boolean)isIdentical(p0);
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("isIdentical", com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("javax.ejb.EJBObject")));
      if (so == null) {
        return isIdentical(p0);
      }
      try {
        // The argument is passed through copyObject before the servant compares it. The boolean
        // result needs no copy.
        javax.ejb.EJBObject p0Copy = (javax.ejb.EJBObject)Util.copyObject(p0, _orb());
        return ((javax.ejb.EJBObject)so.servant).isIdentical(p0Copy);
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }

  /**
   * Removes the bean. It expects a reply and declares RemoveException, which is the only user
   * exception decoded from the reply.
   */
  public void remove() throws RemoteException, javax.ejb.RemoveException {
    if (!Util.isLocal(this)) {
      InputStream in = null;
      try {
        org.omg.CORBA.portable.OutputStream out = _request("remove", true);
        // The reply stream is not kept because there is no return value, so in stays null on the
        // success path.
        _invoke(out);
      } catch (ApplicationException e) {
        try {
          in = (InputStream)e.getInputStream();
          String id = in.read_string();
          // A RemoveException is recognised by this repository ID and read back as a value. Any
          // other ID ends as UnexpectedException.
          if (id.equals("IDL:javax/ejb/RemoveEx:1.0")) {
            throw (javax.ejb.RemoveException)in.read_value(com.ibm.bg.server._GlossaryServiceRemote_Stub.removeExceptionClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.removeExceptionClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.removeExceptionClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("javax.ejb.RemoveException")));
          } else {
            throw new UnexpectedException(id);
          }
        } catch (SystemException ee) {
          throw Util.mapSystemException(ee);
        }
      } catch (RemarshalException e) {
        // After a remarshal the method calls itself again and then returns normally, since it has
        // no result.
        remove();
      } catch (SystemException e) {
        throw Util.mapSystemException(e);
      } finally {
        _releaseReply(in);
      }
    } else {
      ServantObject so = _servant_preinvoke("remove", com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass != null ? com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass : (com.ibm.bg.server._GlossaryServiceRemote_Stub.ejbObjectClass = com.ibm.bg.server._GlossaryServiceRemote_Stub.loadClass("javax.ejb.EJBObject")));
      if (so == null) {
        // The return stops execution from falling into the servant branch after the retried call
        // finishes.
        remove();
        return;
      }
      try {
        ((javax.ejb.EJBObject)so.servant).remove();
      } catch (Throwable ex) {
        Throwable exCopy = (Throwable)Util.copyObject(ex, _orb());
        // A RemoveException is the one checked exception the interface declares, so it is rethrown
        // as is. Everything else goes through wrapException as in the other operations.
        if (exCopy instanceof javax.ejb.RemoveException) {
          throw (javax.ejb.RemoveException)exCopy;
        }
        throw Util.wrapException(exCopy);
      } finally {
        _servant_postinvoke(so);
      }
    }
  }
}
