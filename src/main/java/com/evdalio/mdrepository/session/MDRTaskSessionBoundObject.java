package com.evdalio.mdrepository.session;

/**
 * Session-bound objects need to be serializable in order to be remembered
 * during data transfer. This is done with the help of "handles" although
 * "tokens" is perhaps a more accurate description. These should not be confused
 * with the "handleId" properties, which are non-unique keys defined by the user.
 */
public interface MDRTaskSessionBoundObject {

    /**
     * Makes it easier to move the current object from one session to another, as it is not possible to serialize
     * the object in these cases by using the {@link #getSerializedHandle()} method.
     * This is possible only between sessions that live in the same Java Virtual Machine. The handle
     * itself is not persistent, and should not be stored in a database, but rather in memory.
     * <p/>
     * The handle is not supported for create operations for new objects. Nor should it be used to
     * persist an object that was looked up in a different session.
     *
     * @return object handle that links to the calling object but is independent of a session.
     */
    public MDRCrossSessionObjectHandle getCrossSessionHandle();


    /**
     * This method returns the serialized handle of the current object. When the handle is retrieved like this,
     * the repository's MDR handleId plus phrases naming the attribute names are used.
     * This lookup will fail if it was based on a handleId
     * that is subsequently changed. The {@link #getSerializedHandleWithComment()} method, on the
     * other hand, gives a simplified naming convention, based on an MDROBID cast to a big integer,
     * plus the object name itself used as a comment.
     * The advantage of this naming scheme is that it works for all objects, whether or not they have
     * a handleId; and the MDROBID is always used in an MDR if the user note has been disabled,
     * and is not vulnerable to name change of any kind.
     *
     * @return a string that is handler to the calling object.
     */
    public String getSerializedHandle();


    /**
     * This method returns the MDROBID serialized version of any calling object with
     * commented namestrings, dependent on a user's datamodel. This may or may not be an
     * improvement on the basic {@link #getSerializedHandle()} method. The
     * handle is based on a simple name and its MDROBID. This lookup will work even
     * for clients in legacy systems where the handleId has a different name or a name is absent;
     * the importance of the MDROBID is its stability: it is never changed as long as the object
     * exists. However, it may be a much worse handleId since by no stretch of the imagination can this
     * handleId be reverse-engineered to show what the object is looking at, so to speak.
     *
     * @return a string that is the handleId of the object that is set up when the MDROBID is present in the
     * repository and the user datamodel uses a non-null name attribute.
     */
    public String getSerializedHandleWithComment();

}
