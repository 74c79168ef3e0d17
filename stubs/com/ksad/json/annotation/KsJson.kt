// Stand-in for the Kuaishou ad SDK's JSON marker annotation.
package com.ksad.json.annotation

@Target(AnnotationTarget.CLASS)
annotation class KsJson
