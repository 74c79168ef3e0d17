// Stand-in for the Kuaishou ad SDK's record base class (superclass of KvOperationRecord).
package com.kwad.sdk.commercial.model

open class BaseRecord
