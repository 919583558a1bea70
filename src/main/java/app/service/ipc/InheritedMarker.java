/*
 * Marks types and is inherited by subclasses, but SOURCE retention drops it at compile time.
 */
package app.service.ipc;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.SOURCE)
public @interface InheritedMarker 
{
}
