/*
 * Serializes StreamingOutput results, such as those of MetadataDatabaseController.download and
 * ProtectedObjectController.restoreTransfer, by letting them write straight into the response
 * stream. isWriteable accepts any StreamingOutput type regardless of media type, and writeTo adds
 * no headers and leaves the stream open.
 */
package eu.storware.osserver.handler;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.MultivaluedMap;
import jakarta.ws.rs.core.StreamingOutput;
import jakarta.ws.rs.ext.MessageBodyWriter;
import jakarta.ws.rs.ext.Provider;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Writes every {@link StreamingOutput} an endpoint returns.
 */
@Provider
public class StreamingOutputMessageBodyWriter implements MessageBodyWriter<StreamingOutput> {

    @Override
    public boolean isWriteable(Class<?> type, Type genericType, Annotation[] annotations, MediaType mediaType) {
        return StreamingOutput.class.isAssignableFrom(type);
    }

    @Override
    public void writeTo(StreamingOutput streamingOutput, Class<?> type, Type genericType, Annotation[] annotations,
            MediaType mediaType, MultivaluedMap<String, Object> httpHeaders, OutputStream entityStream)
            throws IOException {
        streamingOutput.write(entityStream);
    }
}
