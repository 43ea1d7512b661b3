// Stand-in for MIDP's javax.microedition.media.Control.
package javax.microedition.media;

public interface Control {
}
