/*
 * Supplies random request codes from 65536 to Int.MAX_VALUE inclusive.
 */
package activity.result

import kotlin.random.Random

internal val RandomRequestCode = { Random.nextInt(2147418112) + 65536 }
