// Plain stand-in for the outside device-id service SDK (no registry serves it): the device ids.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();
}
