package network

/** OkHttp's connection pool, under the name the hubs use: cleanup(now) evicts idle connections. */
typealias PooledConnections = okhttp3.internal.connection.RealConnectionPool
