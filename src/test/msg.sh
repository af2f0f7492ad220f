#!/bin/sh
# /msg through the plugin as the stand-in proxy loads it.
set -e
mvn -B -q package dependency:build-classpath -Dmdep.outputFile=target/cp >&2
printf 'Ann /msg Bo good day to you\nAnn /msg Bo\nAnn /msg Cy hi\nBo /msg Ann hi\n' |
	LC_ALL=C.UTF-8 java -cp "$(cat target/cp)" stubs/BungeeCord.java target Ann=nproxymsg.commands.msg Bo >target/out
diff - target/out <<'EOF'
Bo: §a[MSG] §eAnn§a§l -> §eBo§e:§e good day to you
Ann: §c/msg <username> <message>
Ann: §cPlayer not found: Cy
Bo: no_permission
EOF
echo '1 passed, 0 failed'
