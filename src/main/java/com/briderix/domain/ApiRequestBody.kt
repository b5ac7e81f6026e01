/*
 * Open base type shared by API request bodies.
 */
package com.briderix.domain

import kotlinx.serialization.Serializable

public open class ApiRequestBody {
  /**
   * The companion is itself an instance, usable as a field-less body.
   */
  public companion object EMPTY : ApiRequestBody()
}
