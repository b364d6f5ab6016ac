// Plain stand-in written for this project: the library's video capture, which this program does
// not use.
package org.colos.ejs.library.utils;

public class VideoUtilClass {
}
