/*
 * Lists the two status values a chorus job can have.
 */
package com.zenlarel.common.model

enum class ChorusJobStatus {
  completed,
  canceled
}
