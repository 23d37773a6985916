/*
 * Declares an empty interface, so implementers take on no methods.
 */
package app.widget.api;

public interface WidgetListener {
}
