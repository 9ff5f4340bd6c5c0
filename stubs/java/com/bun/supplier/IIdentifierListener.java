// Plain stand-in for the outside device-id service SDK (no registry serves it): receives the device ids.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
