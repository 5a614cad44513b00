package contract

/** AndroidX activity result contract, under the name the hubs use. */
typealias ResultContract = androidx.activity.result.contract.ActivityResultContract<*, *>
