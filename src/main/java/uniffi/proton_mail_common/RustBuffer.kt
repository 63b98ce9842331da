package uniffi.proton_mail_common

// Only declarations that these bindings do not call return this package's buffer.
class RustBuffer {
    /**
     * It holds no fields and is not a JNA Structure, so nothing here passes it across.
     */
    class ByValue
}
