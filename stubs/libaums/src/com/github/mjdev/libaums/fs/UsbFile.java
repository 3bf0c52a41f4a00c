// Stand-in for libaums' UsbFile: a file on a USB mass-storage device. USB devices can't be
// attached here; the app's USB file manager hands out what implements this.
package com.github.mjdev.libaums.fs;

public interface UsbFile {
    String getAbsolutePath();

    long lastModified();
}
